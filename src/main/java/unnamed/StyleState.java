package unnamed;

/** Where a style stands: built, or refreshed and ready to draw with. */
public enum StyleState {
    /**
     * The state a style starts in, and the state a style set returns to on reset.
     */
    BUILT,
    REFRESHED
}
