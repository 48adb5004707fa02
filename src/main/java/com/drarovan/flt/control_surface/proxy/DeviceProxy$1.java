package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.ChangeEvent;
import unnamed.DisplaySettings;
import unnamed.NameValue;
import unnamed.Persistable;
import unnamed.PropertyObserver;
import unnamed.TargetSource;

class DeviceProxy$1 extends PropertyObserver<Document>
{
	@Override
	public Class getObjectClass() {
		return Document.class;
	}

	DeviceProxy$1(final DeviceProxy deviceProxy, final TargetSource source, final StringValueChangedCallback callback) {
		super(source, callback);
		this.deviceProxy = deviceProxy;
	}

	@Override
	public void connectTo(final Document document) {
		// The display settings are kept so disconnectFrom can remove the listener from the same
		// object it was added to.
		mDisplaySettings = document.getDisplaySettings();
		mDisplaySettings.addListener(mSourceListener);
		sendName(mDisplaySettings.getName());
	}

	@Override
	public void disconnectFrom(final Document document) {
		mDisplaySettings.removeListener(mSourceListener);
		mDisplaySettings = null;
		// After disconnecting, the name is sent as an empty string rather than null.
		sendName(null);
	}

	/**
	 * A null name turns into an empty string, so the callback never receives null.
	 */
	private void sendName(final NameValue value) {
		if (value != null) {
			sendValue(value.asString());
		}
		else {
			sendValue("");
		}
	}

	private void sendValue(final String value) {
		queueCallback(() -> ((StringValueChangedCallback)mCallback).valueChanged(value));
	}

	private void onSourceChanged(final ChangeEvent event) {
		final NameValue value = (NameValue)event.getNewValue();
		sendName(value);
	}

	final DeviceProxy deviceProxy;
	DisplaySettings mDisplaySettings;
	public final Persistable mSourceListener = value -> onSourceChanged((ChangeEvent)value);
	
}
