package com.drarovan.flt.control_surface.proxy;

import unnamed.ChangeEvent;
import unnamed.ObservableValue;
import unnamed.TargetSource;

/**
 * A control-surface object that controls a target of the document. A new target is set on the
 * document thread: the proxy disconnects from the old one, takes the new one, connects to it, and
 * then hears that its target changed.
 */
public abstract class TargetProxy<T> extends ControlSurfaceObject implements TargetSource {
    private final ObservableValue<T> mTargetValue = new ObservableValue<>(null);

    protected TargetProxy(final ControlSurfaceObject parent) {
        super(parent);
    }

    public abstract Class getTargetType();

    @Override
    public Object getTarget() {
        return mTargetValue.getValue();
    }

    @Override
    public ObservableValue getTargetValue() {
        return mTargetValue;
    }

    public void setTarget(final T target) {
        // Only checked when assertions are enabled; otherwise a call from another thread goes
        // unchecked.
        assert check(isDocumentThread());
        final T old = mTargetValue.getValue();
        // This compares identity, so setting the same target again does nothing: no disconnect,
        // reconnect or targetChanged.
        if (old != target) {
            if (old != null) {
                // Runs while the value still holds the old target.
                disconnectFromTarget(old);
            }
            // The value changes before connecting, so its listeners see the new target before
            // connectToTarget runs.
            mTargetValue.setValue(target);
            if (target != null) {
                connectToTarget(target);
            }
            // Also runs when the new target is null.
            targetChanged();
        }
    }

    /** From now on, takes the target of the source whenever it changes; on the document thread. */
    protected void follow(final TargetSource source) {
        // The listener is added before the current target is taken, so later changes are all
        // followed.
        source.getTargetValue().addListener(event -> setTarget((T) ((ChangeEvent) event).getNewValue()));
        setTarget((T) source.getTarget());
    }

    protected void targetChanged() {
    }

    protected abstract void connectToTarget(T target);

    protected abstract void disconnectFromTarget(T target);
}
