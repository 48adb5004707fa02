package com.drarovan.flt.control_surface.proxy;

import unnamed.ListItemListener;
import unnamed.ObservableList;

/**
 * Every list change, and being added to or about to be removed from a list, only marks preset
 * names invalid; the actual rebuild is deferred and batched by the parent observer.
 */
class DeviceProxy$2$1 extends ListItemListener
{
	DeviceProxy$2$1(final DeviceProxy$2 parentObserver) {
		this.parentObserver = parentObserver;
	}

	@Override
	public void addedAsListenerTo(final ObservableList observableList) {
		parentObserver.invalidatePresetNames();
	}

	@Override
	public void aboutToRemoveAsListenerFrom(final ObservableList observableList) {
		parentObserver.invalidatePresetNames();
	}

	@Override
	public void insertedItems(final ObservableList observableList, final int n, final int n2) {
		parentObserver.invalidatePresetNames();
	}

	@Override
	public void changedItems(final ObservableList observableList, final int n, final int n2) {
		parentObserver.invalidatePresetNames();
	}

	@Override
	public void aboutToRemoveItems(final ObservableList observableList, final int n, final int n2) {
		parentObserver.invalidatePresetNames();
	}

	@Override
	protected void insertedItem(final ObservableList observableList, final Object o, final int n) {
		parentObserver.invalidatePresetNames();
	}

	@Override
	protected void aboutToRemoveItem(final ObservableList observableList, final Object o, final int n) {
		parentObserver.invalidatePresetNames();
	}

	final DeviceProxy$2 parentObserver;
}
