package unnamed;

import java.util.Collections;
import java.util.Map;

/** The result of a merge: which clip stands for which. */
public class ReplacementMap implements MergeResult {
    private final Map<Clip, Clip> replacements;

    public ReplacementMap(final Map replacements) {
        // A read-only view, not a copy: later changes to the passed map show through it.
        this.replacements = Collections.unmodifiableMap(replacements);
    }

    public Map<Clip, Clip> getReplacements() {
        return replacements;
    }
}
