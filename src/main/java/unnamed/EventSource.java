package unnamed;

/** A listener-set helper for the change and action events of a setting node. */
public class EventSource extends ListenerSupport {
}
