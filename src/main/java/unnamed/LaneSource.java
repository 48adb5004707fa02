package unnamed;

/** The lanes that a song's automation comes from. */
public interface LaneSource {
    /**
     * The single query of a lane source, answered by each implementer.
     */
    boolean isEnabled();
}
