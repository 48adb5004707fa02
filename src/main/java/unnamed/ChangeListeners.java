package unnamed;

/** A listener-set helper for the value changes of a setting node. */
public class ChangeListeners extends ListenerSupport {
}
