/*
 * An immutable point in three dimensions; the private constructor makes the static factory the
 * only way to create one.
 */
package unnamed;

/** A position in three dimensions. */
public final class Vector3 {
    public final double x;
    public final double y;
    public final double z;

    private Vector3(final double x, final double y, final double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 of(final double x, final double y, final double z) {
        return new Vector3(x, y, z);
    }
}
