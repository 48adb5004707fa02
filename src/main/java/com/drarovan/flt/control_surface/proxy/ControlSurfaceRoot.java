package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Device;
import unnamed.DeviceTarget;

/**
 * The root of a control surface session: its cursor channel, and the devices it makes for the
 * script.
 */
public class ControlSurfaceRoot extends ControlSurfaceObject {
    private final ChannelProxy mCursorChannel = new ChannelProxy(this);

    public ControlSurfaceRoot() {
        super(null);
    }

    public ChannelProxy getCursorChannel() {
        return mCursorChannel;
    }

    /**
     * Makes the device that controls the target. It follows the device being previewed while the
     * browser replaces the target on the cursor channel's track. It starts on the document thread.
     */
    public Device createDevice(final DeviceTarget target) {
        // The device is made here on the calling thread, but it has no target until the queued
        // event runs.
        final DeviceProxy device = new DeviceProxy(this);
        final DeviceOrPreviewDeviceProxy proxy = new DeviceOrPreviewDeviceProxy(this, device, mCursorChannel);
        // The target is set before the proxy starts following, and all three steps run inside one
        // document event.
        exec(() -> {
            device.setTarget(target);
            proxy.followDefaultDevice();
            proxy.initOnEventThread();
        });
        // Returned at once; the caller must not expect a target until the document thread has run
        // the event.
        return proxy;
    }
}
