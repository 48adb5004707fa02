package unnamed;

/** Told of the ranges inserted into and removed from a setting node's list. */
public interface CollectionListener extends ContainerObserver {
}
