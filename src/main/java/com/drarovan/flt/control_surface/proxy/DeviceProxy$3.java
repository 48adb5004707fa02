package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.DeviceTarget;
import unnamed.Persistable;
import unnamed.PresetCategories;
import unnamed.PresetCategory;
import unnamed.PropertyObserver;
import unnamed.TargetSource;

class DeviceProxy$3 extends PropertyObserver<DeviceTarget>
{
	@Override
	public Class getObjectClass() {
		return DeviceTarget.class;
	}

	DeviceProxy$3(final DeviceProxy deviceProxy, final TargetSource source, final StringArrayValueChangedCallback callback) {
		super(source, callback);
		this.deviceProxy = deviceProxy;
	}

	@Override
	public void connectTo(final DeviceTarget device) {
		sendValue(device);
		deviceProxy.mPresetSearchSession.getCategories().addListener(mPresetCategoryListener);
	}

	@Override
	public void disconnectFrom(final DeviceTarget device) {
		deviceProxy.mPresetSearchSession.getCategories().removeListener(mPresetCategoryListener);
		queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(new String[0]));
	}

	public void sendValue(final DeviceTarget device) {
		final PresetCategories catManager = deviceProxy.mPresetSearchSession.getCategories();
		final List categories = catManager.getItems();
		final int n = categories.size();
		// Slot 0 holds the "any" entry, so 3 categories produce an array of 4 names.
		final String[] value = new String[n + 1];
		value[0] = catManager.getAnyItem().getName();
		for (int i = 0; i < n; ++i) {
			value[i + 1] = ((PresetCategory)categories.get(i)).getName();
		}
		queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
	}

	/**
	 * The listener ignores the event value and resends the whole list for the current target.
	 */
	public final Persistable mPresetCategoryListener = value -> sendValue((DeviceTarget)DeviceProxy$3.this.deviceProxy.getTarget());
	
	final DeviceProxy deviceProxy;
}
