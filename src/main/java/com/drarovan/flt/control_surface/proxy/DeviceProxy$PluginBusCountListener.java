package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeEvent;
import unnamed.TaggedSource;

class DeviceProxy$PluginBusCountListener implements TaggedSource
{
	DeviceProxy$PluginBusCountListener(final DeviceProxy deviceProxy) {
		this.deviceProxy = deviceProxy;
	}

	@Override
	public void eventOccurred(final Object object) {
		eventOccurred((ChangeEvent)object);
	}

	public void eventOccurred(final ChangeEvent event) {
		final int n = (int)event.getNewValue();
		// A bus count above one counts as having layers, so 2 buses give true and 1 gives false.
		deviceProxy.mHasLayersValue.setValue(n > 1);
	}

	final DeviceProxy deviceProxy;
}
