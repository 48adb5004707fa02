package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Channel;

/** A channel that a script controls: a track, or a nested chain of a device. */
public class ChannelProxy extends TargetProxy<Object> implements Channel {
    protected ChannelProxy(final ControlSurfaceObject parent) {
        super(parent);
    }

    @Override
    public Class getTargetType() {
        return Object.class;
    }

    /**
     * Nothing is attached to or detached from the target here.
     */
    @Override
    protected void connectToTarget(final Object target) {
    }

    @Override
    protected void disconnectFromTarget(final Object target) {
    }
}
