/*
 * Adds no members; each MarkerContainer is simply a Marker under another type.
 */
package unnamed;

public interface MarkerContainer
    extends
    Marker {
}
