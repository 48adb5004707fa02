package unnamed;

import com.drarovan.ramona.core.ObjectValue;

/** A mode of a note mapping, known by its name. */
public final class NoteMappingMode implements ObjectValue {
    private final String name;

    /**
     * Package-private, so modes are made only inside this package.
     */
    NoteMappingMode(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
