package unnamed;

/** Stand-in for the renderer's paint context: what is being painted on, its background colour. */
public class DrawContext {
    private final Color2 background;

    public DrawContext(final Color2 background) {
        this.background = background;
    }

    public Color2 getBackground() {
        return background;
    }
}
