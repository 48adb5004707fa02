package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ChangeEvent;
import unnamed.DeviceParameter;
import unnamed.DeviceTarget;
import unnamed.ParameterIdValidator;
import unnamed.PluginParameter;
import unnamed.TaggedSource;

/**
 * Tracks displayed values for a set of parameter ids picked by the client; the ids are handed to
 * the document thread sorted.
 */
class DeviceProxy$DirectParamterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver, TaggedSource
{
	public DeviceProxy$DirectParamterDisplayedValueObserverInfo(final DeviceProxy deviceProxy, final DirectParameterDisplayedValueChangedCallback mCallback, final int mMaxChars) {
		this.deviceProxy = deviceProxy;
		this.mCallback = mCallback;
		this.mMaxChars = mMaxChars;
	}

	@Override
	public void setObservedParameterIds(final String[] ids) {
		assert deviceProxy.check(deviceProxy.isControlSurfaceThread());
		final String[] sortedParameterIds;
		if (ids != null && ids.length > 0) {
			// The ids are cloned before sorting, so the caller's array stays as it was and the
			// array passed to the document thread cannot be changed later.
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
		// Listeners left from the previous id set are removed first, so each parameter is observed
		// only for the current set.
		if (mObservedPluginParameters != null) {
			for (final PluginParameter parameter : mObservedPluginParameters) {
				parameter.removeListener(this);
			}
			mObservedPluginParameters.clear();
		}
		assert deviceProxy.check(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty());
		final DeviceTarget target = (DeviceTarget)deviceProxy.getTarget();
		// The values array lines up with parameterIds; unknown ids, or a missing target, give an
		// empty string in that slot.
		final String[] values = new String[parameterIds.length];
		if (target != null) {
			for (int i = 0; i < parameterIds.length; ++i) {
				final DeviceParameter parameter2 = target.getParameter(parameterIds[i]);
				assert deviceProxy.check(parameter2 != null);
				if (parameter2 != null) {
					// Only plugin parameters get a listener; other parameters only report their
					// value once.
					if (parameter2 instanceof PluginParameter) {
						final PluginParameter pluginParameter = (PluginParameter)parameter2;
						if (mObservedPluginParameters == null) {
							mObservedPluginParameters = new ArrayList<>(parameterIds.length);
						}
						assert deviceProxy.check(mObservedPluginParameters != null);
						mObservedPluginParameters.add(pluginParameter);
						pluginParameter.addListener(this);
					}
					values[i] = parameter2.getDisplayedValue();
				}
				else {
					values[i] = "";
				}
			}
		}
		else {
			for (int i = 0; i < parameterIds.length; ++i) {
				values[i] = "";
			}
		}
		deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(mCallback, parameterIds, values);
		// The ids are stored only after the initial values have been queued.
		mObservedParameterIds = parameterIds;
	}

	@Override
	public void eventOccurred(final Object object) {
		eventOccurred((ChangeEvent)object);
	}

	/**
	 * A parameter's new displayed value goes to the script under the observed id of the parameter,
	 * cut to the maximum length.
	 */
	public void eventOccurred(final ChangeEvent event) {
		final DeviceTarget target = (DeviceTarget)deviceProxy.getTarget();
		if (target == null || mObservedParameterIds == null) {
			return;
		}
		final String value = (String)event.getNewValue();
		final String shown = value.length() > mMaxChars ? value.substring(0, mMaxChars) : value;
		for (final String id : mObservedParameterIds) {
			if (target.getParameter(id) == event.getSource()) {
				deviceProxy.queueCallback(() -> mCallback.valueChanged(id, shown));
			}
		}
	}

	final DirectParameterDisplayedValueChangedCallback mCallback;
	private List<PluginParameter> mObservedPluginParameters;
	String[] mObservedParameterIds;
	final int mMaxChars;
	
	final DeviceProxy deviceProxy;
	
}
