package unnamed;

/** An expression node. */
public class LongPreDecrementNode {
}
