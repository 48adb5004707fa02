package unnamed;

/** Where an item sits in its track: in the main list, among the effect clips, or as its default clip. */
public enum TrackType {
    MAIN_TRACK,
    EFFECT_TRACK,
    /**
     * A track holds its one default clip outside both of its lists.
     */
    DEFAULT_CLIP
}
