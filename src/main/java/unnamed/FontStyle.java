package unnamed;

/** A named font of the look and feel, with its size. */
public class FontStyle implements Font, Style {
    private String name;
    private float size;

    public FontStyle(final String name, final float size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public String getName() {
        return name;
    }

    public float getSize() {
        return size;
    }

    /** A copy to change, leaving this font as it is. */
    public FontStyle derive() {
        // Same name and size, but a separate object, so its setters leave this font unchanged.
        return new FontStyle(name, size);
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSize(final float size) {
        this.size = size;
    }
}
