/*
 * Builds containers through create, which sets the index and finishes initialisation. Inserting a
 * child also notifies the child's model, and removeChildrenFor destroys every child that belongs
 * to one model.
 */
package unnamed;

import com.drarovan.flt.prefs.Checks;

public class SlotContainer extends ContainerBase implements
    SlotContainerModel {

	public static SlotContainer create(final int index) {
		final SlotContainer result = new SlotContainer();
		result.initIndex(index);
		result.finishInit();
		assert Checks.check(result.isInitialized());
		return result;
	}

	protected SlotContainer() {
		super();
	}

	protected final void initIndex(final int index) {
		super.setIndex(index);
	}

	@Override
	public void insertChild(final Slot child, final int index) {
		super.insertChild(child, index);
		// The model is called after the parent insert, so the child is already owned.
		child.getModel().slotAdded(child);
	}

	public void removeChildrenFor(final SlotModel model) {
		int i = 0;
		// The index i advances only when nothing is removed, because each removal shifts later
		// children down by one.
		while (i < getChildCount()) {
			final Slot slot = this.getChild(i);
			if (slot.getModel() == model) {
				this.removeChildAt(slot, i, true);
			} else {
				++i;
			}
		}
	}

}
