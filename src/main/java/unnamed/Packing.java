package unnamed;

/**
 * Packs a value into an id beside the id's mask bits, the node and shader bits of NodeIds
 * (0x3000000): the value takes the bits below them.
 */
public final class Packing {
    private static final int MASK = 0x3000000;

    private Packing() {
    }

    public static int maskOf(final int id) {
        return id & MASK;
    }

    public static int unpack(final int id) {
        return id & ~MASK;
    }

    public static int pack(final int value, final int mask) {
        // Bits 24 and 25 of the value are dropped, and higher bits are kept. The mask is ORed in
        // unchecked; for example, pack(0x3000005, 0x1000000) gives 0x1000005.
        return (value & ~MASK) | mask;
    }
}
