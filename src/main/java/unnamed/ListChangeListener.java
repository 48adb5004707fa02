package unnamed;

/** Told of the ranges inserted into and removed from a parameter's list. */
public interface ListChangeListener extends ContainerObserver {
}
