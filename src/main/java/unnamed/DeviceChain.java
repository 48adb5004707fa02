package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The nested chains of a device, in order. */
public class DeviceChain {
    private final List<Object> chains = new ArrayList<>();

    /**
     * The live list, not a copy, so changes made through it change the chains.
     */
    public List getChains() {
        return chains;
    }
}
