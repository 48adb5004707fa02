package unnamed;

/** Something with a current target, whose changes can be listened to. */
public interface TargetSource {
    Object getTarget();

    /**
     * The target as an observable value, so that changes to it can be listened to.
     */
    ObservableValue getTargetValue();
}
