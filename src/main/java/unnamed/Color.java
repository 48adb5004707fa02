package unnamed;

/**
 * A named colour of the look and feel: its value and how it is blended. It resolves to a value at
 * paint time, when the background it may be blended on is known.
 */
public class Color implements ColorBinding {
    /**
     * The constants are made like any other colour and can still be changed through setColor;
     * derive gives a copy to change instead.
     */
    public static final Color TRANSPARENT = create("Transparent", new Color2(0, 0, 0, 0));
    public static final Color DEFAULT = create("Default", new Color2(0, 0, 0));
    private final String name;
    private Color2 value;
    private BlendMode blendMode;

    private Color(final String name, final Color2 value) {
        this.name = name;
        this.value = value;
    }

    public static Color create(final String name, final Color2 value) {
        return new Color(name, value);
    }

    public String getName() {
        return name;
    }

    public Color2 getBaseColor() {
        return value;
    }

    public BlendMode getBlendMode() {
        return blendMode;
    }

    /** A copy to change, leaving this colour as it is. */
    public Color derive() {
        // The copy shares the Color2, whose fields are final, so changing either colour leaves the
        // other as it is.
        final Color copy = new Color(name, value);
        copy.blendMode = blendMode;
        return copy;
    }

    public void setColor(final Color2 value) {
        this.value = value;
    }

    public void setBlendMode(final BlendMode blendMode) {
        this.blendMode = blendMode;
    }

    public Color2 resolve(final DrawContext context) {
        // For example, white at alpha 0.5 blended on black resolves to an opaque grey of 0.5.
        return blendMode == BlendMode.BLENDED_ON_BACKGROUND ? value.over(context.getBackground()) : value;
    }
}
