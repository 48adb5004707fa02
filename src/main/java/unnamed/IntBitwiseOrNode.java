package unnamed;

/** An expression node. */
public class IntBitwiseOrNode {
}
