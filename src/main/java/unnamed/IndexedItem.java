/*
 * Item that can also report its integer index through getIndex.
 */
package unnamed;

public interface IndexedItem extends Item
{

    public abstract int getIndex();
}
