package unnamed;

/** A listener-set helper for one-shot events. */
public class EventNotifier extends ListenerSupport {
}
