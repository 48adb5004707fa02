package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import unnamed.DeviceTarget;
import unnamed.EventScheduler;
import unnamed.ListItemListener;
import unnamed.Persistable;
import unnamed.PresetItem;
import unnamed.PresetList;
import unnamed.PropertyObserver;
import unnamed.TargetSource;

class DeviceProxy$2 extends PropertyObserver<DeviceTarget>
{
	@Override
	public Class getObjectClass() {
		return DeviceTarget.class;
	}

	DeviceProxy$2(final DeviceProxy deviceProxy, final TargetSource source, final StringArrayValueChangedCallback callback) {
		super(source, callback);
		this.deviceProxy = deviceProxy;
	}

	@Override
	public void connectTo(final DeviceTarget device) {
		// The current names go out right away; later changes to presets, categories or creators
		// arrive only through the deferred invalidation.
		sendValue(device);
		deviceProxy.mPresetSearchSession.getPresets().addListener(mPresetsListener);
		deviceProxy.mPresetSearchSession.getCategories().addListener(mPresetListener);
		deviceProxy.mPresetSearchSession.getCreators().addListener(mPresetListener);
	}

	@Override
	public void disconnectFrom(final DeviceTarget device) {
		deviceProxy.mPresetSearchSession.getPresets().removeListener(mPresetsListener);
		deviceProxy.mPresetSearchSession.getCategories().removeListener(mPresetListener);
		deviceProxy.mPresetSearchSession.getCreators().removeListener(mPresetListener);
		// On disconnect, an empty array is sent so clients drop stale preset names.
		queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(new String[0]));
	}

	public void sendValue(final DeviceTarget device) {
		final PresetList presetList = deviceProxy.mPresetSearchSession.getPresets();
		// The list size is narrowed to int before it is used as the array length.
		final int n = (int)presetList.getSize();
		final String[] value = new String[n];
		for (int i = 0; i < n; ++i) {
			value[i] = ((PresetItem)presetList.getItem(i)).getName();
		}
		queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
	}

	final void invalidatePresetNames() {
		// Repeated invalidations within one event schedule only one rebuild; the flag is reset
		// after the rebuild runs.
		if (!mHasInvalidatedPresetNames) {
			mHasInvalidatedPresetNames = true;
			EventScheduler.getInstance().runAtEndOfCurrentEvent(() -> {
				validatePresetNames();
				mHasInvalidatedPresetNames = false;
			});
		}
	}

	private void validatePresetNames() {
		// If the target is gone by the end of the event, an empty array is sent instead of names.
		if (deviceProxy.getTarget() != null) {
			final PresetList presetList = deviceProxy.mPresetSearchSession.getPresets();
			final int n = (int)presetList.getSize();
			final String[] presetNames = new String[n];
			for (int i = 0; i < n; ++i) {
				presetNames[i] = ((PresetItem)presetList.getItem(i)).getName();
			}
			queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(presetNames));
		}
		else {
			queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(new String[0]));
		}
	}

	private boolean mHasInvalidatedPresetNames;
	public final ListItemListener mPresetsListener = new DeviceProxy$2$1(this);
	public final Persistable mPresetListener = value -> invalidatePresetNames();
	
	 final DeviceProxy deviceProxy;
}
