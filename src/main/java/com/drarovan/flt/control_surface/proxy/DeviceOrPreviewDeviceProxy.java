/*
 * Picks which device a delegate proxy should follow: its own target, or the device previewed by
 * the active context insert session. The preview device is used only while the session is active
 * and the device sits under the same root track as the controlled one. It listens to the active
 * insert session, the cursor channel's target and the session's device and active state. Each
 * change only raises a flag, and one recompute runs at the end of the event. initOnEventThread
 * must run before these listeners act, and disposeOnEventThread removes them and drops the
 * session.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Device;
import com.drarovan.flt.document.core.iface.Track;

import unnamed.ChangeEvent;
import unnamed.ContextInsertSession;
import unnamed.DeviceTarget;
import unnamed.InsertionPoint;
import unnamed.Persistable;
import unnamed.PreviewInsertContext;
import unnamed.PreviewSession;
import unnamed.TaggedSource;

/**
 * Proxy which delegates to a specified device, or to the device being previewed in the browser, if the specified
 * device is being replaced.
 */
public class DeviceOrPreviewDeviceProxy extends DelegatingDeviceProxy
	implements ObjectThatWantsToInitAndDisposeOnEventThread
{
	@Override
	public Class getTargetType() {
		return DeviceTarget.class;
	}

	protected DeviceOrPreviewDeviceProxy(ControlSurfaceObject objectParent, Device defaultDeviceController,
		ChannelProxy cursorChannelProxy)
	{
		super(objectParent, defaultDeviceController);
		mCursorChannelProxy = cursorChannelProxy;
	}

	@Override
	public void initOnEventThread() {
		assert check(isDocumentThread());
		ContextInsertSession.activeSessionValue().addListener(mContextInsertSessionListener);
		// The cursor channel matters because computeDelegateTarget falls back to its track when
		// this proxy has no target.
		mCursorChannelProxy.getTargetValue().addListener(mInvalidatePreviewDeviceListener);
	}

	@Override
	public void disposeOnEventThread() {
		assert check(isDocumentThread());
		ContextInsertSession.activeSessionValue().removeListener(mContextInsertSessionListener);
		mCursorChannelProxy.getTargetValue().removeListener(mInvalidatePreviewDeviceListener);
		// Passing null removes the session's listeners and schedules a final recompute.
		setPreviewSession(null);
	}

	@Override
	protected void connectToTarget(DeviceTarget target) {
		assert check(isDocumentThread());
	}

	@Override
	protected void disconnectFromTarget(DeviceTarget target) {
		assert check(isDocumentThread());
	}

	@Override
	protected void targetChanged() {
		super.targetChanged();
		// updatePreviewDevice clears the pending flag first, so the assertion in
		// updateDelegateTarget holds on the next line.
		updatePreviewDevice();
		updateDelegateTarget();
	}

	private void updateDelegateTarget() {
		assert check(isDocumentThread());
		// While a recompute is pending, mPreviewDevice may be stale, so the delegate must not be
		// chosen from it.
		assert check(!mHasInvalidatedPreviewDevice);
		DeviceTarget target = computeDelegateTarget();
		// The document check runs only for a new non-null target; null is always passed on.
		if (target != null && target != getDelegateProxy().getTarget()) {
			// Under no circumstances should you update the delegateProxy to a target which has no document.
			if (target.getDocument() == null) {
				assert check(false);
				target = null;
			}
		}
		setDelegateTarget(target);
	}

	private DeviceTarget computeDelegateTarget() {
		assert check(!mHasInvalidatedPreviewDevice);

		DeviceTarget target = (DeviceTarget)getTarget();
		if (mPreviewDevice == null) {
			return target;
		}

		final Track rootTrack;
		// With no own target, the cursor channel's track stands in as the root track to compare
		// against.
		if (target != null) {
			rootTrack = target.getRootTrack();
		}
		else {
			rootTrack = (Track)mCursorChannelProxy.getTarget();
		}

		final Track previewDeviceRootTrack = mPreviewDevice.getRootTrack();
		assert check(previewDeviceRootTrack != null);

		// For example, a preview device under track A while this proxy controls a device on track
		// B leaves the delegate on its own target.
		if (rootTrack != previewDeviceRootTrack) {
			// If the preview device would be added to a different track than the one we're controlling then ignore it.
			return target;
		}

		return mPreviewDevice;
	}

	private void setPreviewDevice(DeviceTarget previewDevice) {
		assert check(isDocumentThread());
		// Comparing by identity means an unchanged device causes no delegate update.
		if (previewDevice != mPreviewDevice) {
			mPreviewDevice = previewDevice;
			updateDelegateTarget();
		}
	}

	private void setContextInsertSession(ContextInsertSession contextInsertSession) {
		assert check(isDocumentThread());
		final PreviewSession previewSession;
		if (contextInsertSession != null
			&& contextInsertSession.getInsertContext() instanceof PreviewInsertContext previewInsertContext) {
			previewSession = previewInsertContext.getPreviewSession();
			assert check(previewSession != null);
		}
		else {
			previewSession = null;
		}
		setPreviewSession(previewSession);
	}

	private void setPreviewSession(PreviewSession previewSession) {
		assert check(isDocumentThread());
		// Returning early for the same session keeps its listeners from being added twice.
		if (previewSession != mPreviewSession) {
			if (mPreviewSession != null) {
				mPreviewSession.removeDeviceListener(mInvalidatePreviewDeviceListener);
				mPreviewSession.removeActiveListener(mInvalidatePreviewDeviceListener);
			}
			mPreviewSession = previewSession;
			if (mPreviewSession != null) {
				mPreviewSession.addDeviceListener(mInvalidatePreviewDeviceListener);
				mPreviewSession.addActiveListener(mInvalidatePreviewDeviceListener);
			}
			invalidatePreviewDevice(); // will update mPreviewDevice and will update the delegate target.
		}
	}
	
	@Override
	public void browseToReplaceDevice() {
		assert check(isControlSurfaceThread());
		deprecated(2, 7, "Use replaceDeviceInsertionPoint().browse() instead.");
		// exec moves the work from the control surface thread to the document thread, where
		// getTarget is read.
		exec(this::doBrowseToReplaceDevice);
	}

	private void doBrowseToReplaceDevice() {
		assert check(isDocumentThread());
		DeviceTarget target = (DeviceTarget)getTarget();
		if (target != null) {
			ContextInsertSession.browse((InsertionPoint)null, target);
		}
	}

	private void invalidatePreviewDevice() {
		// The flag merges many change events in one event into a single updatePreviewDevice call.
		if (!mHasInvalidatedPreviewDevice) {
			mHasInvalidatedPreviewDevice = true;
			runAtEndOfEvent(this::updatePreviewDevice);
		}
	}

	private void updatePreviewDevice() {
		assert check(isDocumentThread());
		// The flag is cleared before setPreviewDevice, because that can call updateDelegateTarget,
		// which asserts it is false.
		mHasInvalidatedPreviewDevice = false;
		DeviceTarget previewDevice = calculatePreviewDevice();
		setPreviewDevice(previewDevice);
	}

	private DeviceTarget calculatePreviewDevice() {
		if (mPreviewSession == null) {
			return null;
		}

		// A session that is held but not active still gives no preview device.
		if (!mPreviewSession.isActive()) {
			return null;
		}

		return mPreviewSession.getDevice();
	}

	private void onContextInsertSessionChanged(ChangeEvent event) {
		// The new value may be null, which setContextInsertSession treats as no preview session.
		setContextInsertSession((ContextInsertSession)event.getNewValue());
	}

	/**
	 * The listeners are kept in fields so that the same instances can later be removed.
	 */
	private final TaggedSource mContextInsertSessionListener = event -> onContextInsertSessionChanged((ChangeEvent)event);
	private final Persistable mInvalidatePreviewDeviceListener = value -> invalidatePreviewDevice();
	private final ChannelProxy mCursorChannelProxy;
	private DeviceTarget mPreviewDevice;
	private PreviewSession mPreviewSession;
	private boolean mHasInvalidatedPreviewDevice;
}
