package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeEvent;
import unnamed.SampleResource;
import unnamed.TaggedSource;

class DeviceProxy$SamplerResourceListener implements TaggedSource
{
	DeviceProxy$SamplerResourceListener(final DeviceProxy deviceProxy) {
		this.deviceProxy = deviceProxy;
	}

	@Override
	public void eventOccurred(final Object object) {
		eventOccurred((ChangeEvent)object);
	}

	public void eventOccurred(final ChangeEvent event) {
		final SampleResource resource = (SampleResource)event.getNewValue();
		String value;
		// A null resource clears the name to an empty string.
		if (resource != null) {
			value = resource.getName();
		}
		else {
			value = "";
		}
		// The value is written only when it differs from the current one, which avoids repeat
		// notifications.
		if (!deviceProxy.mSampleName.getValue().equals(value)) {
			deviceProxy.mSampleName.setValue(value);
		}
	}

	final DeviceProxy deviceProxy;
}
