package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The chains that a chain device refers to. */
public class ChainRef {
    private final List<Object> chains = new ArrayList<>();

    /**
     * Answers the live list, so callers add and remove chains on it directly.
     */
    public List getChains() {
        return chains;
    }
}
