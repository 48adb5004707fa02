package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.document.core.iface.Document;
import unnamed.ChangeEvent;
import unnamed.ContextInsertSession;
import unnamed.DeviceTarget;
import unnamed.InsertionPoint;
import unnamed.ObservableValue;
import unnamed.PresetSearchSession;
import unnamed.PropertyObserver;

/**
 * A device that a script controls. While it has a target it follows the target's document (for
 * the name), the bus count of its plug-in (whether it has layers) and its sample (the sample
 * name); the script observes these, the presets and the displayed values of parameters, and pages
 * over its layers.
 */
public class DeviceProxy extends TargetProxy<DeviceTarget> implements Device {
    final PresetSearchSession mPresetSearchSession = new PresetSearchSession();
    final ObservableValue<Boolean> mHasLayersValue = new ObservableValue<>(false);
    final ObservableValue<String> mSampleName = new ObservableValue<>("");
    private final ObservableValue<Document> mDocument = new ObservableValue<>(null);
    private final DeviceProxy$PluginBusCountListener mBusCountListener = new DeviceProxy$PluginBusCountListener(this);
    private final DeviceProxy$SamplerResourceListener mSamplerListener = new DeviceProxy$SamplerResourceListener(this);

    protected DeviceProxy(final ControlSurfaceObject parent) {
        super(parent);
    }

    @Override
    public Class getTargetType() {
        return DeviceTarget.class;
    }

    @Override
    protected void connectToTarget(final DeviceTarget target) {
        mDocument.setValue(target.getDocument());
        final ObservableValue<Integer> busCount = target.getBusCountValue();
        if (busCount != null) {
            busCount.addListener(mBusCountListener);
            mBusCountListener.eventOccurred(new ChangeEvent(busCount, busCount.getValue(), null));
        }
        target.getSampleValue().addListener(mSamplerListener);
        mSamplerListener.eventOccurred(new ChangeEvent(target.getSampleValue(), target.getSampleValue().getValue(), null));
    }

    @Override
    protected void disconnectFromTarget(final DeviceTarget target) {
        if (target.getBusCountValue() != null) {
            target.getBusCountValue().removeListener(mBusCountListener);
        }
        target.getSampleValue().removeListener(mSamplerListener);
        mDocument.setValue(null);
        mHasLayersValue.setValue(false);
        mSampleName.setValue("");
    }

    /** Queues each id with its value for the script, in order. */
    void queueNotifyDirectParameterInitialDisplayedValues(final DirectParameterDisplayedValueChangedCallback callback,
                                                          final String[] ids, final String[] values) {
        for (int i = 0; i < ids.length; i++) {
            final String id = ids[i];
            final String value = values[i];
            queueCallback(() -> callback.valueChanged(id, value));
        }
    }

    private void start(final PropertyObserver observer) {
        exec(observer::register);
    }

    @Override
    public void browseToReplaceDevice() {
        exec(() -> {
            if (getTarget() != null) {
                ContextInsertSession.browse((InsertionPoint) null, (DeviceTarget) getTarget());
            }
        });
    }

    @Override
    public void addNameObserver(final StringValueChangedCallback callback) {
        start(new DeviceProxy$1(this, mDocument, callback));
    }

    @Override
    public void addPresetNamesObserver(final StringArrayValueChangedCallback callback) {
        start(new DeviceProxy$2(this, this, callback));
    }

    @Override
    public void addPresetCategoriesObserver(final StringArrayValueChangedCallback callback) {
        start(new DeviceProxy$3(this, this, callback));
    }

    @Override
    public void addPresetCreatorsObserver(final StringArrayValueChangedCallback callback) {
        start(new DeviceProxy$4(this, this, callback));
    }

    @Override
    public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(final int maxChars,
        final DirectParameterDisplayedValueChangedCallback callback) {
        return new DeviceProxy$DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
    }

    @Override
    public DeviceLayerBank createLayerBank(final int numChannels) {
        final DeviceLayerBankProxy bank = new DeviceLayerBankProxy(this, numChannels, 1);
        exec(() -> bank.follow(this));
        return bank;
    }

    @Override
    public void addHasLayersObserver(final BooleanValueChangedCallback callback) {
        exec(() -> mHasLayersValue.addListener(
            event -> queueCallback(() -> callback.valueChanged((Boolean) ((ChangeEvent) event).getNewValue()))));
    }

    @Override
    public void addSampleNameObserver(final StringValueChangedCallback callback) {
        exec(() -> mSampleName.addListener(
            event -> queueCallback(() -> callback.valueChanged((String) ((ChangeEvent) event).getNewValue()))));
    }
}
