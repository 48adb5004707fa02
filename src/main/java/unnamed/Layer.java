package unnamed;

import com.drarovan.ramona.core.Cloner;

/**
 * One layer of a button state: its fill, its colour (the paint that outlines follow), its
 * foreground, stroke, highlight and overlay colours, its opacity and icon. A layer also serves as
 * an effect.
 */
public class Layer extends LayerBase implements Effect {
    /**
     * Package-private: layers are made through create, which runs init and so finishInit.
     */
    Layer() {
    }

    public static Layer create(final DefaultLookAndFeel lookAndFeel) {
        // Made with an empty name.
        return init(new Layer(), "", lookAndFeel);
    }

    /** A copy of the layer as it is now. */
    public Layer toEffect() {
        return new Cloner().cloneOf(this);
    }

    public Color getColor() {
        // setColor takes any ColorBinding, but this cast needs the stored value to be a Color.
        return (Color) getProperty("color");
    }

    public void setFillColor(final ColorBinding color) {
        set("fill", color);
    }

    public void setForeground(final Color color) {
        set("foreground", color);
    }

    public void setBinding(final Color color) {
        set("binding", color);
    }

    public void setStrokeColor(final ColorBinding color) {
        set("stroke", color);
    }

    public void setHighlightColor(final ColorBinding color) {
        set("highlight", color);
    }

    public void setOverlayColor(final ColorBinding color) {
        set("overlay", color);
    }

    public void setOpacity(final double opacity) {
        set("opacity", opacity);
    }

    public void setIconFile(final String icon) {
        set("icon", icon);
    }

    public Color getHoverColor() {
        // Read from the look and feel on each call, not stored in the layer.
        return lookAndFeel.getPalette().hoverColor();
    }

    /**
     * On and Off are looked up by name in the palette on every call.
     */
    public Color getOnColor() {
        return lookAndFeel.getPalette().getColor("On");
    }

    public Color getOffColor() {
        return lookAndFeel.getPalette().getColor("Off");
    }
}
