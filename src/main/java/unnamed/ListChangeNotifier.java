package unnamed;

/** The observers of the lists of a parameter. */
public class ListChangeNotifier extends ObserverSet {
}
