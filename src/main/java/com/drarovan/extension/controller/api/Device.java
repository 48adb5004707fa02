/*
 * Declares the calls a controller script makes on a device. The script registers callbacks for the
 * name, the preset names, categories and creators, whether the device has layers, and the sample
 * name. It can also get an observer for displayed parameter values, a bank that pages over layers,
 * and a browse action.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/** A device as a controller script sees it. */
public interface Device {
    /** @deprecated since 2.7: use replaceDeviceInsertionPoint().browse() instead. */
    @Deprecated
    void browseToReplaceDevice();

    void addNameObserver(StringValueChangedCallback callback);

    void addPresetNamesObserver(StringArrayValueChangedCallback callback);

    void addPresetCategoriesObserver(StringArrayValueChangedCallback callback);

    void addPresetCreatorsObserver(StringArrayValueChangedCallback callback);

    /**
     * maxChars bounds the displayed text handed to the callback. Which parameter ids are watched
     * is set later on the returned observer.
     */
    DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(int maxChars,
        DirectParameterDisplayedValueChangedCallback callback);

    /**
     * numChannels is the page size of the returned bank.
     */
    DeviceLayerBank createLayerBank(int numChannels);

    void addHasLayersObserver(BooleanValueChangedCallback callback);

    void addSampleNameObserver(StringValueChangedCallback callback);
}
