package unnamed;

import com.drarovan.ramona.core.PropertyRef;

/** Told of the ranges inserted into and removed from a container's list. */
public interface ContainerObserver {
    /**
     * A range is given by its first index and its count of elements.
     */
    void inserted(PropertyRef list, int index, int count);

    void removed(PropertyRef list, int index, int count);
}
