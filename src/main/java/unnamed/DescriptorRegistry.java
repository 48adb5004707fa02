package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The class descriptors registered in one place, in the order they were registered. */
public class DescriptorRegistry {
    private final List<ClassDescriptor> descriptors = new ArrayList<>();

    /**
     * A descriptor already present, by equals, is skipped, so each appears once at its first
     * position.
     */
    void add(final ClassDescriptor descriptor) {
        if (!descriptors.contains(descriptor)) {
            descriptors.add(descriptor);
        }
    }

    /**
     * Removing one that is not present does nothing.
     */
    void remove(final ClassDescriptor descriptor) {
        descriptors.remove(descriptor);
    }

    public List<ClassDescriptor> getDescriptors() {
        return Collections.unmodifiableList(descriptors);
    }
}
