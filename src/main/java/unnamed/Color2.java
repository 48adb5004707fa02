package unnamed;

/** A colour value: red, green, blue and alpha, each from 0 to 1. */
public final class Color2 {
    public final double red;
    public final double green;
    public final double blue;
    public final double alpha;

    public Color2(final double red, final double green, final double blue, final double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public Color2(final double red, final double green, final double blue) {
        // With no alpha given, the colour is opaque.
        this(red, green, blue, 1);
    }

    /** Each colour channel times the factor; alpha stays. */
    public Color2 scale(final float factor) {
        // For example, (1, 0.5, 0) scaled by 0.5 gives (0.5, 0.25, 0). Nothing is clamped, so a
        // factor over 1 can push a channel past 1.
        return new Color2(red * factor, green * factor, blue * factor, alpha);
    }

    /** The colour halfway between this one and the other. */
    public Color2 blend(final Color2 other) {
        // Alpha is averaged too, so blending with a transparent colour halves the alpha.
        return new Color2((red + other.red) / 2, (green + other.green) / 2, (blue + other.blue) / 2,
            (alpha + other.alpha) / 2);
    }

    /** This colour laid over the background by its alpha. */
    Color2 over(final Color2 background) {
        // The result is always opaque, since the three-argument constructor sets alpha to 1.
        return new Color2(red * alpha + background.red * (1 - alpha), green * alpha + background.green * (1 - alpha),
            blue * alpha + background.blue * (1 - alpha));
    }

    @Override
    public boolean equals(final Object other) {
        // Channels are compared as exact doubles, so colours that differ only by rounding are not
        // equal.
        return other instanceof Color2 && ((Color2) other).red == red && ((Color2) other).green == green
            && ((Color2) other).blue == blue && ((Color2) other).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(red, green, blue, alpha);
    }
}
