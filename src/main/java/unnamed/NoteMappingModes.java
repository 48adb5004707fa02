package unnamed;

import java.util.List;

/** The modes that a note mapping can take; the first is the default. */
final class NoteMappingModes {
    /**
     * List.of makes the list unmodifiable; the default mode is at index 0.
     */
    static final List<NoteMappingMode> modes = List.of(new NoteMappingMode("default"));

    private NoteMappingModes() {
    }
}
