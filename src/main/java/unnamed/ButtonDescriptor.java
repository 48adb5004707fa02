/*
 * Builds a button style out of three layers, one per interaction state, plus loose settings stored
 * by key through the inherited set. create runs init, then makes each layer with newLayer, which
 * reads the inherited lookAndFeel. layerFor then picks the layer to paint from the current
 * InteractionState.
 */
package unnamed;

/**
 * A push button style: its default, hover and pressed layers, which start with the look and feel's
 * default border, and its button-wide settings.
 */
public class ButtonDescriptor extends LayerBase implements Style {
    private Layer defaultLayer;
    private Layer hoverLayer;
    private Layer pressedLayer;

    /**
     * Left empty so that create controls setup; an instance made without create returns null from
     * the layer getters and from layerFor.
     */
    protected ButtonDescriptor() {
    }

    /**
     * The layers are made after init returns, and each is a fresh Layer, so changing the hover
     * layer does not alter the pressed or default one.
     */
    public static ButtonDescriptor create(final String name, final DefaultLookAndFeel lookAndFeel) {
        final ButtonDescriptor button = init(new ButtonDescriptor(), name, lookAndFeel);
        button.defaultLayer = button.newLayer();
        button.hoverLayer = button.newLayer();
        button.pressedLayer = button.newLayer();
        return button;
    }

    private Layer newLayer() {
        final Layer layer = Layer.create(lookAndFeel);
        layer.setOwner(null, this);
        layer.setDecoration(lookAndFeel.getResources().defaultBorder());
        return layer;
    }

    public Layer getDefaultLayer() {
        return defaultLayer;
    }

    public Layer getHoverLayer() {
        return hoverLayer;
    }

    public Layer getPressedLayer() {
        return pressedLayer;
    }

    /**
     * Only MOUSEOVER and PRESSED have their own layer; every other state falls to the default
     * layer, and a null state throws NullPointerException at the switch.
     */
    public Layer layerFor(final InteractionState state) {
        switch (state) {
            case MOUSEOVER:
                return hoverLayer;
            case PRESSED:
                return pressedLayer;
            default:
                return defaultLayer;
        }
    }

    /** Insets in the order top, right, bottom, left. */
    public void setInsets(final int top, final int right, final int bottom, final int left) {
        // Each side goes through its own setter and so its own key, e.g. setInsets(2, 4, 2, 4)
        // stores insetTop 2, insetRight 4, insetBottom 2 and insetLeft 4.
        setInsetTop(top);
        setInsetRight(right);
        setInsetBottom(bottom);
        setInsetLeft(left);
    }

    /**
     * Each setter stores one value under a fixed key; some keys differ from the method name, e.g.
     * setLabelFont writes "font" and setBackgroundColor writes "background".
     */
    public void setIcon(final String value) {
        set("icon", value);
    }

    public void setInsetTop(final int value) {
        set("insetTop", value);
    }

    public void setInsetRight(final int value) {
        set("insetRight", value);
    }

    public void setInsetBottom(final int value) {
        set("insetBottom", value);
    }

    public void setInsetLeft(final int value) {
        set("insetLeft", value);
    }

    public void setAccent(final Color value) {
        set("accent", value);
    }

    public void setFrame(final Border value) {
        set("frame", value);
    }

    public void setMargin(final double value) {
        set("margin", value);
    }

    public void setMarginX(final int value) {
        set("marginX", value);
    }

    public void setMarginY(final int value) {
        set("marginY", value);
    }

    public void setPaddingX(final int value) {
        set("paddingX", value);
    }

    public void setPaddingY(final int value) {
        set("paddingY", value);
    }

    public void setSize(final int value) {
        set("size", value);
    }

    public void setBackgroundColor(final Color value) {
        set("background", value);
    }

    public void setForeground(final Color value) {
        set("foreground", value);
    }

    public void setTextColor(final Color value) {
        set("textColor", value);
    }

    public void setHoverTextColor(final Color value) {
        set("hoverTextColor", value);
    }

    public void setIconColor(final Color value) {
        set("iconColor", value);
    }

    public void setLabelFont(final Font value) {
        set("font", value);
    }

    public void setHoverEffect(final Effect value) {
        set("hoverEffect", value);
    }

    public void setPressedEffect(final Effect value) {
        set("pressedEffect", value);
    }

    public void setOpacity(final double value) {
        set("opacity", value);
    }
}
