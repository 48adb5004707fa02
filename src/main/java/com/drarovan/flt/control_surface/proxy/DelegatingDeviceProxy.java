/*
 * Gives the script a device whose calls all go to an inner DeviceProxy, the delegate. The
 * delegate's target is whatever a subclass sets through setDelegateTarget, so the script sees that
 * device. This proxy's own target is separate: it follows the default device controller once
 * followDefaultDevice runs. A subclass can therefore watch where the default controller points and
 * decide which device the delegate controls.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import unnamed.DeviceTarget;
import unnamed.TargetSource;

/**
 * A device that the script controls through a delegate device proxy, whose target it chooses. Its
 * own target follows the default device controller's.
 */
public abstract class DelegatingDeviceProxy extends TargetProxy<DeviceTarget> implements Device {
    private final DeviceProxy mDelegateProxy;
    private final Device mDefaultDeviceController;

    protected DelegatingDeviceProxy(final ControlSurfaceObject parent, final Device defaultDeviceController) {
        super(parent);
        // The delegate's parent is this proxy. Observers and banks that the script gets are made
        // by the delegate, so they stay tied to it even when its target is switched.
        mDelegateProxy = new DeviceProxy(this);
        mDefaultDeviceController = defaultDeviceController;
    }

    /** Starts following the default device controller's target; on the document thread. */
    void followDefaultDevice() {
        // The default controller must also be a TargetSource, or the cast throws
        // ClassCastException. This must run on the document thread.
        follow((TargetSource) mDefaultDeviceController);
    }

    public DeviceProxy getDelegateProxy() {
        return mDelegateProxy;
    }

    protected void setDelegateTarget(final DeviceTarget target) {
        // This is the only place the delegate's target changes. Every forwarded call below then
        // acts on this target, whatever this proxy's own target is.
        mDelegateProxy.setTarget(target);
    }

    @Override
    public void browseToReplaceDevice() {
        // Every Device method below forwards to the delegate with no work of its own, so the
        // delegate's threading and its handling of a null target apply unchanged.
        mDelegateProxy.browseToReplaceDevice();
    }

    @Override
    public void addNameObserver(final StringValueChangedCallback callback) {
        mDelegateProxy.addNameObserver(callback);
    }

    @Override
    public void addPresetNamesObserver(final StringArrayValueChangedCallback callback) {
        mDelegateProxy.addPresetNamesObserver(callback);
    }

    @Override
    public void addPresetCategoriesObserver(final StringArrayValueChangedCallback callback) {
        mDelegateProxy.addPresetCategoriesObserver(callback);
    }

    @Override
    public void addPresetCreatorsObserver(final StringArrayValueChangedCallback callback) {
        mDelegateProxy.addPresetCreatorsObserver(callback);
    }

    @Override
    public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(final int maxChars,
        final DirectParameterDisplayedValueChangedCallback callback) {
        // The returned observer belongs to the delegate, so the ids set on it are looked up on the
        // delegate's target.
        return mDelegateProxy.addDirectParameterValueDisplayObserver(maxChars, callback);
    }

    @Override
    public DeviceLayerBank createLayerBank(final int numChannels) {
        // The bank follows the delegate, not this proxy, so its layers are those of the device the
        // delegate targets.
        return mDelegateProxy.createLayerBank(numChannels);
    }

    @Override
    public void addHasLayersObserver(final BooleanValueChangedCallback callback) {
        mDelegateProxy.addHasLayersObserver(callback);
    }

    @Override
    public void addSampleNameObserver(final StringValueChangedCallback callback) {
        mDelegateProxy.addSampleNameObserver(callback);
    }
}
