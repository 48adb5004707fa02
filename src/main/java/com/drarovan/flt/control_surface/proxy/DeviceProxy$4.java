package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.DeviceTarget;
import unnamed.Persistable;
import unnamed.PresetCategory;
import unnamed.PresetCreatorList;
import unnamed.PropertyObserver;
import unnamed.TargetSource;

class DeviceProxy$4 extends PropertyObserver<DeviceTarget>
{
	@Override
	public Class getObjectClass() {
		return DeviceTarget.class;
	}

	DeviceProxy$4(final DeviceProxy deviceProxy, final TargetSource source, final StringArrayValueChangedCallback callback) {
		super(source, callback);
		this.deviceProxy = deviceProxy;
	}

	@Override
	public void connectTo(final DeviceTarget device) {
		sendValue(device);
		deviceProxy.mPresetSearchSession.getCreators().addListener(mPresetCreatorListener);
	}

	@Override
	public void disconnectFrom(final DeviceTarget device) {
		deviceProxy.mPresetSearchSession.getCreators().removeListener(mPresetCreatorListener);
		queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(new String[0]));
	}

	public void sendValue(final DeviceTarget device) {
		final PresetCreatorList creatorList = deviceProxy.mPresetSearchSession.getCreators();
		final List creators = creatorList.getItems();
		final int n = creators.size();
		// Slot 0 holds the "any" entry, so 2 creators produce an array of 3 names.
		final String[] value = new String[n + 1];
		value[0] = creatorList.getAnyItem().getName();
		for (int i = 0; i < n; ++i) {
			// Creator items are read through the PresetCategory type to get their names.
			value[i + 1] = ((PresetCategory)creators.get(i)).getName();
		}
		queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
	}

	public final Persistable mPresetCreatorListener = value -> sendValue((DeviceTarget)DeviceProxy$4.this.deviceProxy.getTarget());
	
	final DeviceProxy deviceProxy;
}
