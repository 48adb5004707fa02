package unnamed;

/** The root of a document: its song. */
public class Root {
    /**
     * Fixed at construction; a root keeps the same song for its whole life.
     */
    private final Song song;

    public Root(final Song song) {
        this.song = song;
    }

    public Song getSong() {
        return song;
    }
}
