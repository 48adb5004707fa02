package unnamed;

/** An expression node. */
public class FloatToIntNode {
}
