/*
 * Keeps a container's ordered list of Slot children, created on first insert, plus the container's
 * own index. Each insert, remove or clear calls the matching record method first, then updates the
 * list and the children's owners, and notifies any observers registered for this container.
 * Observers live in one static map shared by all containers. The map is created on the first
 * addObserver, and a container loses its entry when its last observer is removed or when it is
 * disposed. The copy methods and clone all go through duplicate, which runs a Cloner on this
 * container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.drarovan.flt.prefs.Checks;
import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.PropertyRef;

public abstract class ContainerBase extends com.drarovan.ramona.core.Duplicable
    implements
    ContainerModel {

	protected ContainerBase() {
		super();
	}

	protected final void setIndex(final int index) {
		this.index = index;
	}

	@Override
	public void dispose() {
		assert Checks.check(!isDisposed());
		// Drops this container's entry from the shared observer map so the static map stops
		// referencing it after disposal.
		if (ContainerBase.observers != null) {
			ContainerBase.observers.remove(this);
		}
		super.dispose();
	}

	public SlotContainer duplicate() {
		return new Cloner().cloneOf((SlotContainer) this);
	}

	public ContainerType getType() {
		return ContainerType.INSTANCE;
	}

	public int getIndex() {
		return this.index;
	}

	/**
	 * A null list means no children, so an empty list comes back; otherwise callers get a
	 * read-only view and must change children through the insert and remove methods.
	 */
	public List getChildren() {
		assert Checks.check(this.isAccessible());
		return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
	}

	public PropertyRef getPosition() {
		assert Checks.check(this.isAccessible());
		return new PropertyRef(this, this.getType().getKey());
	}

	public int getChildCount() {
		assert Checks.check(this.isAccessible());
		return (this.children == null) ? 0 : this.children.size();
	}

	/**
	 * When the list is null, getChildCount is 0, so the bounds assertion rejects any index before
	 * the null list would be read.
	 */
	public Slot getChild(final int index) {
		assert Checks.check(index >= 0);
		assert Checks.check(index < this.getChildCount());
		assert Checks.check(this.isAccessible());
		return (Slot) this.children.get(index);
	}

	public int indexOfChild(final ContainerChild arc) {
		assert Checks.check(arc != null);
		assert Checks.check(arc instanceof Slot);
		assert Checks.check(this.isAccessible());
		return (this.children == null) ? -1 : this.children.indexOf(arc);
	}

	public void insertChildChecked(final Slot child, final int index) {
		assert Checks.check(this.isAccessible());
		this.insertChild(child, index);
	}

	public final void addChild(final Slot child) {
		assert Checks.check(this.isAccessible());
		this.insertChildChecked(child, this.getChildCount());
	}

	public void removeChild(final Slot child, final boolean destroy) {
		assert Checks.check(this.isAccessible());
		// For a child not held here, indexOf yields -1, which removeChildAt's assertions reject.
		this.removeChildAt(child, this.children.indexOf(child), destroy);
	}

	public void insertChild(final Slot child, final int index) {
		// A null child throws even when assertions are off; the checks that follow apply only with
		// assertions on.
		if (child == null) {
			throw new IllegalArgumentException();
		}
		assert Checks.check(this.children == null || !this.children.contains(child));
		assert Checks.check(child.getOwner() == null);
		assert Checks.check(index >= 0 && index <= this.getChildCount());
		assert Checks.check(this.isAccessible());
		if (this.children == null) {
			this.children = new ArrayList(10);
		}
		// The insert is recorded before the list changes. Observers are notified last, after the
		// child is in place, owned and adopted; inserting at index 2 into three children reports
		// (2, 1) and shifts the old third child to index 3.
		recordInsert(this.getType().getKey(), this, child, index);
		this.children.add(index, child);
		child.setOwner(this.getType().getKey(), this);
		adopt(child);
		if (ContainerBase.observers != null) {
			final ObserverSet observerList = (ObserverSet) observers.get(this);
			if (observerList != null) {
				observerList.notifyInserted(new PropertyRef(this, this.getType().getKey()), index, 1);
			}
		}
	}

	protected void removeChildAt(final Slot child, final int index, final boolean destroy) {
		assert Checks.check(child != null);
		assert Checks.check(this.children != null);
		assert Checks.check(this.children.contains(child));
		assert Checks.check(child.getOwner() == this);
		assert Checks.check(index >= 0 && index < this.children.size());
		assert Checks.check(((Slot) this.children.get(index)).equals(child));
		assert Checks.check(this.isAccessible());
		// Recording and notifying happen before the child leaves the list, so both still see it at
		// this index. The destroy flag only reaches recordRemove; this method does not dispose the
		// child.
		recordRemove(this.getType().getKey(), this, child, index, destroy);
		if (ContainerBase.observers != null) {
			final ObserverSet observerList = (ObserverSet) observers.get(this);
			if (observerList != null) {
				observerList.notifyRemoved(new PropertyRef(this, this.getType().getKey()),
				    index, 1);
			}
		}
		this.children.remove(index);
		child.setOwner(null, null);
	}

	protected void clearChildren() {
		assert Checks.check(this.isAccessible());
		// With no children, nothing is recorded and no observer is told.
		if (this.children == null || this.children.isEmpty()) {
			return;
		}
		recordClear(this.getType().getKey(), this);
		if (ContainerBase.observers != null) {
			final ObserverSet observerList = (ObserverSet) observers.get(this);
			if (observerList != null) {
				observerList.notifyRemoved(new PropertyRef(this, this.getType().getKey()),
				    0, this.children.size());
			}
		}
		for (final Slot child : (List<Slot>) this.children) {
			child.setOwner(null, null);
		}
		// Setting the list to null returns the container to its never-filled state, in which
		// getChildCount is 0.
		this.children = null;
	}

	/**
	 * Each container gets its own ObserverSet on first registration, and each observer is stored
	 * against this container's position reference.
	 */
	public void addObserver(final ContainerObserver observer) {
		assert Checks.check(observer != null);
		assert Checks.check(this.isAccessible());
		assert Checks.check(!this.isDisposed());
		if (ContainerBase.observers == null) {
			ContainerBase.observers = new HashMap();
		}
		ObserverSet observerList = (ObserverSet) observers.get(this);
		if (observerList == null) {
			observerList = new ObserverSet();
			ContainerBase.observers.put(this, observerList);
		}
		observerList.add(this.getPosition(), observer);
	}

	public void removeObserver(final ContainerObserver observer) {
		assert Checks.check(observer != null);
		assert Checks.check(this.isAccessible());
		assert Checks.check(ContainerBase.observers != null);
		if (ContainerBase.observers != null) {
			final ObserverSet observerList = (ObserverSet) observers.get(this);
			if (observerList != null) {
				observerList.remove(this.getPosition(), observer);
				// Removing the emptied set keeps the shared map from holding containers that no
				// longer have observers.
				if (!observerList.hasObservers()) {
					ContainerBase.observers.remove(this);
				}
			}
		}
	}
    @Override
	public com.drarovan.ramona.core.Duplicable copyAsDuplicable() {
        return this.duplicate();
    }

    @Override
	public ModelKind getModelKind() {
        // The kind getters all return the ContainerType singleton.
        return this.getType();
    }

    @Override
	public com.drarovan.ramona.core.CopyResult copyAsResult() {
        return this.duplicate();
    }



    @Override
	public SlotKind getSlotKind() {
        return this.getType();
    }
    @Override
	public Object clone() {
        return this.duplicate();
    }

	/**
	 * Observers
	 */
	private static HashMap observers;
	/**
	 * Children
	 */
	protected List children;
	/**
	 * Index of this container
	 */
	protected int index = 0;

}
