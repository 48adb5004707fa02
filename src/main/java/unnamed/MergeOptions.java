package unnamed;

/** How a merge runs: whether devices are carried over, tracks updated, and ids kept. */
public class MergeOptions {
    /**
     * Both flags start false, so a merge copies no devices and updates no tracks unless they are
     * set.
     */
    public boolean copyDevices;
    public boolean updateTracks;
    private final MergeMode mode;

    public MergeOptions(final MergeMode mode) {
        this.mode = mode;
    }

    public MergeMode getMode() {
        return mode;
    }
}
