package unnamed;

/** A listener-set helper for value changes. */
public class ValueChangeNotifier extends ListenerSupport {
}
