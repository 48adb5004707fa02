package unnamed;

/** A device whose layers are the chains it refers to. */
public class ChainDevice implements DeviceParent {
    /**
     * The reference never changes; chains change only through its list.
     */
    private final ChainRef chainRef = new ChainRef();

    public ChainRef getChainRef() {
        return chainRef;
    }
}
