/*
 * Marker interface with no members of its own; it only extends Ordered.
 */
package unnamed;

public interface SortableItem extends Ordered
{

}
