package unnamed;

/** The observers of the lists of a setting node. */
public class CollectionListeners extends ObserverSet {
}
