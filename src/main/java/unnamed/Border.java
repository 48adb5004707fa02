package unnamed;

/** A border: its name, its corner radius, and the colour, width and style of its line. */
public class Border implements Decoration {
    private final String name;
    private final double radius;
    /**
     * Null until set, so create gives a border without a colour.
     */
    private ColorBinding color;
    /**
     * A border starts one unit wide; createStroke sets its own width.
     */
    private double width = 1;
    private BorderStyle style;

    private Border(final String name, final double radius) {
        this.name = name;
        this.radius = radius;
    }

    public static Border create(final String name, final double radius) {
        return new Border(name, radius);
    }

    /** A border line of the colour, with the radius and the width. */
    public static Border createStroke(final String name, final Color color, final double radius, final double width) {
        final Border border = new Border(name, radius);
        border.setColorBinding(color);
        border.setWidth(width);
        return border;
    }

    public String getName() {
        return name;
    }

    public ColorBinding getColorBinding() {
        return color;
    }

    /**
     * Takes a Color, one kind of ColorBinding; the getter answers the binding.
     */
    public void setColorBinding(final Color color) {
        this.color = color;
    }

    public void setWidth(final double width) {
        this.width = width;
    }

    public void setStyle(final BorderStyle style) {
        this.style = style;
    }
}
