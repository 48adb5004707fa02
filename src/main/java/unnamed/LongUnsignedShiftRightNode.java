package unnamed;

/** An expression node. */
public class LongUnsignedShiftRightNode {
}
