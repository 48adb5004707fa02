/*
 * Connects a device target in the document to a controller script's callbacks. On connecting to a
 * target it publishes three things into observable fields: the target's document, whether its bus
 * count exceeds one, and its sample name. On disconnecting it resets those fields to their start
 * values. Script observers listen to these fields or to the shared preset search session, and they
 * pass results back through queueCallback so the script gets them in order. The script's
 * registration calls are moved to the document thread with exec. Observers of displayed parameter
 * values listen on plug-in parameters themselves.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ChangeEvent;
import unnamed.ContextInsertSession;
import unnamed.DeviceParameter;
import unnamed.DeviceTarget;
import unnamed.DisplaySettings;
import unnamed.EventScheduler;
import unnamed.InsertionPoint;
import unnamed.ListItemListener;
import unnamed.NameValue;
import unnamed.ObservableList;
import unnamed.ObservableValue;
import unnamed.ParameterIdValidator;
import unnamed.Persistable;
import unnamed.PluginParameter;
import unnamed.PresetCategories;
import unnamed.PresetCategory;
import unnamed.PresetCreatorList;
import unnamed.PresetItem;
import unnamed.PresetList;
import unnamed.PresetSearchSession;
import unnamed.PropertyObserver;
import unnamed.SampleResource;
import unnamed.TaggedSource;
import unnamed.TargetSource;

/**
 * A device that a script controls. While it has a target it follows the target's document (for
 * the name), the bus count of its plug-in (whether it has layers) and its sample (the sample
 * name); the script observes these, the presets and the displayed values of parameters, and pages
 * over its layers.
 */
public class DeviceProxy extends TargetProxy<DeviceTarget> implements Device {
    /**
     * The three preset observers all read presets, categories and creators from this one session,
     * not from the target.
     */
    final PresetSearchSession mPresetSearchSession = new PresetSearchSession();
    /**
     * Starts false and is set back to false on disconnect. Only PluginBusCountListener sets it
     * while a target is connected.
     */
    final ObservableValue<Boolean> mHasLayersValue = new ObservableValue<>(false);
    /**
     * Starts as an empty string and is cleared again on disconnect. SamplerResourceListener writes
     * it only when the name differs.
     */
    final ObservableValue<String> mSampleName = new ObservableValue<>("");
    /**
     * The source that NameObserver follows. It holds the current target's document, and null while
     * there is no target.
     */
    private final ObservableValue<Document> mDocument = new ObservableValue<>(null);
    /**
     * Both listeners are fields so that disconnectFromTarget can remove the exact instances that
     * connectToTarget added.
     */
    private final PluginBusCountListener mBusCountListener = new PluginBusCountListener(this);
    private final SamplerResourceListener mSamplerListener = new SamplerResourceListener(this);

    protected DeviceProxy(final ControlSurfaceObject parent) {
        super(parent);
    }

    @Override
    public Class getTargetType() {
        return DeviceTarget.class;
    }

    @Override
    protected void connectToTarget(final DeviceTarget target) {
        // Publishing the document first lets name observers that follow mDocument connect to the
        // new document right away.
        mDocument.setValue(target.getDocument());
        final ObservableValue<Integer> busCount = target.getBusCountValue();
        // A target may have no bus-count value. Then no listener is added and the layer flag keeps
        // its value, which is false at start and after a disconnect.
        if (busCount != null) {
            busCount.addListener(mBusCountListener);
            // Feeding the current count through the listener once makes the flag right at connect
            // time, instead of waiting for the first change. For example, a count of 2 sets true
            // and a count of 1 sets false.
            mBusCountListener.eventOccurred(new ChangeEvent(busCount, busCount.getValue(), null));
        }
        target.getSampleValue().addListener(mSamplerListener);
        // The current sample is pushed through the same listener, so the name is right at connect
        // time. A null sample gives an empty name.
        mSamplerListener.eventOccurred(new ChangeEvent(target.getSampleValue(), target.getSampleValue().getValue(), null));
    }

    @Override
    protected void disconnectFromTarget(final DeviceTarget target) {
        // Repeats connect's null check so that removal matches exactly what was added.
        if (target.getBusCountValue() != null) {
            target.getBusCountValue().removeListener(mBusCountListener);
        }
        target.getSampleValue().removeListener(mSamplerListener);
        // These resets match the fields' starting values, so observers are told there is no
        // document, no layers and no sample name.
        mDocument.setValue(null);
        mHasLayersValue.setValue(false);
        mSampleName.setValue("");
    }

    /** Queues each id with its value for the script, in order. */
    void queueNotifyDirectParameterInitialDisplayedValues(final DirectParameterDisplayedValueChangedCallback callback,
                                                          final String[] ids, final String[] values) {
        // ids and values are parallel arrays, and values[i] belongs to ids[i]. Each pair is queued
        // as its own callback, so the script gets one call per id, in array order.
        for (int i = 0; i < ids.length; i++) {
            final String id = ids[i];
            final String value = values[i];
            queueCallback(() -> callback.valueChanged(id, value));
        }
    }

    private void start(final PropertyObserver observer) {
        // Registration runs later on the document thread, so the script's call returns before the
        // observer connects to anything.
        exec(observer::register);
    }

    @Override
    public void browseToReplaceDevice() {
        exec(() -> {
            // The target is checked when the task runs, not when the script called. A device
            // removed in between is then simply skipped.
            if (getTarget() != null) {
                ContextInsertSession.browse((InsertionPoint) null, (DeviceTarget) getTarget());
            }
        });
    }

    @Override
    public void addNameObserver(final StringValueChangedCallback callback) {
        // This observer follows mDocument, not the target. It moves to each new document, and when
        // the document becomes null it sends an empty name.
        start(new NameObserver(this, mDocument, callback));
    }

    @Override
    public void addPresetNamesObserver(final StringArrayValueChangedCallback callback) {
        // Passing this proxy as the TargetSource makes the observer connect to each device target
        // and disconnect from it as the target changes.
        start(new PresetNamesObserver(this, this, callback));
    }

    @Override
    public void addPresetCategoriesObserver(final StringArrayValueChangedCallback callback) {
        start(new PresetCategoriesObserver(this, this, callback));
    }

    @Override
    public void addPresetCreatorsObserver(final StringArrayValueChangedCallback callback) {
        start(new PresetCreatorsObserver(this, this, callback));
    }

    @Override
    public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(final int maxChars,
        final DirectParameterDisplayedValueChangedCallback callback) {
        // Nothing is observed and no callback fires until the script calls setObservedParameterIds
        // on the returned object.
        return new DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
    }

    @Override
    public DeviceLayerBank createLayerBank(final int numChannels) {
        // The bank gets numChannels slots and a scroll sensitivity of 1. It is returned before its
        // follow task has run on the document thread.
        final DeviceLayerBankProxy bank = new DeviceLayerBankProxy(this, numChannels, 1);
        exec(() -> bank.follow(this));
        return bank;
    }

    @Override
    public void addHasLayersObserver(final BooleanValueChangedCallback callback) {
        // The listener is added on the document thread. Each change event's new value is cast to
        // Boolean and queued for the script.
        exec(() -> mHasLayersValue.addListener(
            event -> queueCallback(() -> callback.valueChanged((Boolean) ((ChangeEvent) event).getNewValue()))));
    }

    @Override
    public void addSampleNameObserver(final StringValueChangedCallback callback) {
        // Works like the layers observer, but each new value is the sample name from mSampleName.
        exec(() -> mSampleName.addListener(
            event -> queueCallback(() -> callback.valueChanged((String) ((ChangeEvent) event).getNewValue()))));
    }

    static class NameObserver extends PropertyObserver<Document> {
        @Override
        public Class getObjectClass() {
            return Document.class;
        }

        NameObserver(final DeviceProxy deviceProxy, final TargetSource source, final StringValueChangedCallback callback) {
            super(source, callback);
            this.deviceProxy = deviceProxy;
        }

        @Override
        public void connectTo(final Document document) {
            // The DisplaySettings is kept in a field so that disconnectFrom removes the listener
            // from the same object it was added to.
            mDisplaySettings = document.getDisplaySettings();
            mDisplaySettings.addListener(mSourceListener);
            // The current name is sent at connect time, so the script has it before any change.
            sendName(mDisplaySettings.getName());
        }

        @Override
        public void disconnectFrom(final Document document) {
            mDisplaySettings.removeListener(mSourceListener);
            mDisplaySettings = null;
            // On disconnect the script is sent an empty string, because sendName turns null into
            // "".
            sendName(null);
        }

        private void sendName(final NameValue value) {
            // A null NameValue becomes an empty string, so the callback is never given null.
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
        /**
         * Kept as a field so that the same listener instance is both added and removed.
         */
        public final Persistable mSourceListener = value -> onSourceChanged((ChangeEvent)value);

    }

    /**
     * Watches the preset list and also the categories and creators. Every change only marks the
     * names stale, and one rebuild per event sends the names of the presets now in the session.
     */
    static class PresetNamesObserver extends PropertyObserver<DeviceTarget> {
        @Override
        public Class getObjectClass() {
            return DeviceTarget.class;
        }

        PresetNamesObserver(final DeviceProxy deviceProxy, final TargetSource source, final StringArrayValueChangedCallback callback) {
            super(source, callback);
            this.deviceProxy = deviceProxy;
        }

        @Override
        public void connectTo(final DeviceTarget device) {
            // Sends the current names at once, before the listeners are added.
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
            // On disconnect the script gets an empty list.
            queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(new String[0]));
        }

        public void sendValue(final DeviceTarget device) {
            final PresetList presetList = deviceProxy.mPresetSearchSession.getPresets();
            // The list size is cast to int. Names are read in list order, one per preset.
            final int n = (int)presetList.getSize();
            final String[] value = new String[n];
            for (int i = 0; i < n; ++i) {
                value[i] = ((PresetItem)presetList.getItem(i)).getName();
            }
            queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
        }

        final void invalidatePresetNames() {
            // Merges many changes into one callback. The first change in an event sets the flag
            // and schedules one rebuild for the end of that event, and later changes in the same
            // event do nothing. For example, three inserted presets and a category change in one
            // event give one callback. The flag is cleared after the rebuild, so a later event
            // schedules again.
            if (!mHasInvalidatedPresetNames) {
                mHasInvalidatedPresetNames = true;
                EventScheduler.getInstance().runAtEndOfCurrentEvent(() -> {
                    validatePresetNames();
                    mHasInvalidatedPresetNames = false;
                });
            }
        }

        private void validatePresetNames() {
            // By the end of the event the device may have lost its target. In that case an empty
            // list is sent instead of names.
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
        public final ListItemListener mPresetsListener = new PresetNamesInvalidator(this);
        public final Persistable mPresetListener = value -> invalidatePresetNames();

         final DeviceProxy deviceProxy;
    }

    /**
     * Treats every list event the same way, including being added as a listener and being about to
     * be removed. Each one only marks the parent's preset names stale, so the parent's coalescing
     * decides when names are sent.
     */
    static class PresetNamesInvalidator extends ListItemListener {
        PresetNamesInvalidator(final PresetNamesObserver parentObserver) {
            this.parentObserver = parentObserver;
        }

        @Override
        public void addedAsListenerTo(final ObservableList observableList) {
            parentObserver.invalidatePresetNames();
        }

        @Override
        public void aboutToRemoveAsListenerFrom(final ObservableList observableList) {
            parentObserver.invalidatePresetNames();
        }

        @Override
        public void insertedItems(final ObservableList observableList, final int start, final int count) {
            parentObserver.invalidatePresetNames();
        }

        @Override
        public void changedItems(final ObservableList observableList, final int start, final int count) {
            parentObserver.invalidatePresetNames();
        }

        @Override
        public void aboutToRemoveItems(final ObservableList observableList, final int start, final int count) {
            parentObserver.invalidatePresetNames();
        }

        @Override
        protected void insertedItem(final ObservableList observableList, final Object item, final int index) {
            parentObserver.invalidatePresetNames();
        }

        @Override
        protected void aboutToRemoveItem(final ObservableList observableList, final Object item, final int index) {
            parentObserver.invalidatePresetNames();
        }

        final PresetNamesObserver parentObserver;
    }

    /**
     * Sends the preset category names, each time the category list reports a change.
     */
    static class PresetCategoriesObserver extends PropertyObserver<DeviceTarget> {
        @Override
        public Class getObjectClass() {
            return DeviceTarget.class;
        }

        PresetCategoriesObserver(final DeviceProxy deviceProxy, final TargetSource source, final StringArrayValueChangedCallback callback) {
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
            // The array is one longer than the list because slot 0 holds the "any" item's name.
            // For example, 3 categories give 4 entries, and entries 1 to 3 are the categories in
            // list order.
            final String[] value = new String[n + 1];
            value[0] = catManager.getAnyItem().getName();
            for (int i = 0; i < n; ++i) {
                value[i + 1] = ((PresetCategory)categories.get(i)).getName();
            }
            queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
        }

        /**
         * Rebuilds the whole array on each change, taking the device from the proxy's current
         * target.
         */
        public final Persistable mPresetCategoryListener = value -> sendValue((DeviceTarget)PresetCategoriesObserver.this.deviceProxy.getTarget());

        final DeviceProxy deviceProxy;
    }

    /**
     * Works like PresetCategoriesObserver, but over the session's creator list. Slot 0 again holds
     * that list's "any" item.
     */
    static class PresetCreatorsObserver extends PropertyObserver<DeviceTarget> {
        @Override
        public Class getObjectClass() {
            return DeviceTarget.class;
        }

        PresetCreatorsObserver(final DeviceProxy deviceProxy, final TargetSource source, final StringArrayValueChangedCallback callback) {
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
            final String[] value = new String[n + 1];
            value[0] = creatorList.getAnyItem().getName();
            for (int i = 0; i < n; ++i) {
                value[i + 1] = ((PresetCategory)creators.get(i)).getName();
            }
            queueCallback(() -> ((StringArrayValueChangedCallback)mCallback).valueChanged(value));
        }

        public final Persistable mPresetCreatorListener = value -> sendValue((DeviceTarget)PresetCreatorsObserver.this.deviceProxy.getTarget());

        final DeviceProxy deviceProxy;
    }

    /**
     * Holds the script's chosen parameter ids and listens to the plug-in parameters among them. It
     * reports their displayed values through one callback, cut to mMaxChars.
     */
    static class DirectParamterDisplayedValueObserverInfo
        implements DirectParameterValueDisplayObserver, TaggedSource {
        public DirectParamterDisplayedValueObserverInfo(final DeviceProxy deviceProxy, final DirectParameterDisplayedValueChangedCallback mCallback, final int mMaxChars) {
            this.deviceProxy = deviceProxy;
            this.mCallback = mCallback;
            this.mMaxChars = mMaxChars;
        }

        @Override
        public void setObservedParameterIds(final String[] ids) {
            // The script calls this on the control-surface thread. The real work is moved to the
            // document thread below.
            assert deviceProxy.check(deviceProxy.isControlSurfaceThread());
            final String[] sortedParameterIds;
            if (ids != null && ids.length > 0) {
                // Sorting a copy leaves the caller's array unchanged and fixes the order of
                // callbacks. For example, {"b", "a"} reports a and then b. A null or empty array
                // becomes an empty one, which stops all observing.
                sortedParameterIds = ids.clone();
                Arrays.sort(sortedParameterIds);
            }
            else {
                sortedParameterIds = new String[0];
            }
            deviceProxy.exec(() -> doSetObservedParameterIds(sortedParameterIds));
        }

        private void doSetObservedParameterIds(final String[] parameterIds) {
            assert deviceProxy.check(deviceProxy.isDocumentThread());
            assert deviceProxy.check(parameterIds != null);
            assert deviceProxy.check(ParameterIdValidator.isValid(parameterIds));
            // Listeners on the previous set are removed first, so parameters that are no longer
            // watched stop reporting.
            if (mObservedPluginParameters != null) {
                for (final PluginParameter parameter : mObservedPluginParameters) {
                    parameter.removeListener(this);
                }
                mObservedPluginParameters.clear();
            }
            assert deviceProxy.check(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty());
            final DeviceTarget target = (DeviceTarget)deviceProxy.getTarget();
            final String[] values = new String[parameterIds.length];
            // Only PluginParameters get a listener. Other parameters report their value once here
            // and then never again.
            if (target != null) {
                for (int i = 0; i < parameterIds.length; ++i) {
                    final DeviceParameter parameter = target.getParameter(parameterIds[i]);
                    assert deviceProxy.check(parameter != null);
                    if (parameter != null) {
                        if (parameter instanceof PluginParameter) {
                            final PluginParameter pluginParameter = (PluginParameter)parameter;
                            if (mObservedPluginParameters == null) {
                                // The list is created the first time a plug-in parameter is found,
                                // sized to the number of ids.
                                mObservedPluginParameters = new ArrayList<>(parameterIds.length);
                            }
                            assert deviceProxy.check(mObservedPluginParameters != null);
                            mObservedPluginParameters.add(pluginParameter);
                            pluginParameter.addListener(this);
                        }
                        values[i] = parameter.getDisplayedValue();
                    }
                    else {
                        // An id the target does not know is reported as an empty string, so values
                        // never holds null for it.
                        values[i] = "";
                    }
                }
            }
            else {
                // With no target, every id is reported as an empty string.
                for (int i = 0; i < parameterIds.length; ++i) {
                    values[i] = "";
                }
            }
            // These initial values are sent as the parameters return them. Only the change events
            // below are cut to mMaxChars.
            deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(mCallback, parameterIds, values);
            // The ids are stored after the initial values are queued. From then on, change events
            // are matched against these ids.
            mObservedParameterIds = parameterIds;
        }

        @Override
        public void eventOccurred(final Object object) {
            // Turns the untyped TaggedSource call into the typed overload below.
            eventOccurred((ChangeEvent)object);
        }

        /**
         * A parameter's new displayed value goes to the script under the observed id of the parameter,
         * cut to the maximum length.
         */
        public void eventOccurred(final ChangeEvent event) {
            final DeviceTarget target = (DeviceTarget)deviceProxy.getTarget();
            // Events are ignored while there is no target, or before any ids have been set.
            if (target == null || mObservedParameterIds == null) {
                return;
            }
            final String value = (String)event.getNewValue();
            // For example, with mMaxChars 4, "12.5 dB" becomes "12.5". Shorter values pass through
            // unchanged.
            final String shown = value.length() > mMaxChars ? value.substring(0, mMaxChars) : value;
            for (final String id : mObservedParameterIds) {
                // Matches by identity: each observed id is looked up again and compared with the
                // event's source. Every id whose parameter matches gets a callback, so an id
                // listed twice gets two.
                if (target.getParameter(id) == event.getSource()) {
                    deviceProxy.queueCallback(() -> mCallback.valueChanged(id, shown));
                }
            }
        }

        final DirectParameterDisplayedValueChangedCallback mCallback;
        /**
         * Holds the parameters this object listens to, so the next set of ids can remove those
         * listeners.
         */
        private List<PluginParameter> mObservedPluginParameters;
        String[] mObservedParameterIds;
        final int mMaxChars;

        final DeviceProxy deviceProxy;

    }

    static class PluginBusCountListener implements TaggedSource {
        PluginBusCountListener(final DeviceProxy deviceProxy) {
            this.deviceProxy = deviceProxy;
        }

        @Override
        public void eventOccurred(final Object object) {
            eventOccurred((ChangeEvent)object);
        }

        public void eventOccurred(final ChangeEvent event) {
            // The new value is unboxed to int. More than one bus counts as having layers, so 2
            // gives true and 1 or 0 gives false.
            final int n = (int)event.getNewValue();
            deviceProxy.mHasLayersValue.setValue(n > 1);
        }

        final DeviceProxy deviceProxy;
    }

    static class SamplerResourceListener implements TaggedSource {
        SamplerResourceListener(final DeviceProxy deviceProxy) {
            this.deviceProxy = deviceProxy;
        }

        @Override
        public void eventOccurred(final Object object) {
            eventOccurred((ChangeEvent)object);
        }

        public void eventOccurred(final ChangeEvent event) {
            final SampleResource resource = (SampleResource)event.getNewValue();
            String value;
            // A null resource means there is no sample, and it gives an empty name.
            if (resource != null) {
                value = resource.getName();
            }
            else {
                value = "";
            }
            // The name is set only when it changes, so setting the same sample again does not
            // write the value again.
            if (!deviceProxy.mSampleName.getValue().equals(value)) {
                deviceProxy.mSampleName.setValue(value);
            }
        }

        final DeviceProxy deviceProxy;
    }
}
