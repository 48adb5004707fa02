/*
 * Keeps a layer's name, look and feel and a label layer made on demand; other properties go
 * through the inherited set under string keys.
 */
package unnamed;

/** A named layer of a style: its decoration, colour, effect and the layer of its label. */
public class LayerBase extends StyleElement {
    protected DefaultLookAndFeel lookAndFeel;
    private String name = "";
    private Layer label;

    protected LayerBase() {
    }

    public static LayerBase create(final String name, final DefaultLookAndFeel lookAndFeel) {
        return init(new LayerBase(), name, lookAndFeel);
    }

    static <T extends LayerBase> T init(final T layer, final String name, final DefaultLookAndFeel lookAndFeel) {
        // The upcast lets the private fields be assigned, as they cannot be reached through the
        // type variable; the caller still gets its own subtype back.
        final LayerBase base = layer;
        base.name = name;
        base.lookAndFeel = lookAndFeel;
        base.finishInit();
        return layer;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the name that getName returns; the label layer is left as it is.
     */
    public void setLabel(final String name) {
        this.name = name;
    }

    /** The element this layer belongs to. */
    @Override
    public StyleElement getOwner() {
        return (StyleElement) super.getOwner();
    }

    public Layer getLabel() {
        if (label == null) {
            // Made on the first call with this layer's look and feel, given this layer as owner,
            // and reused on every later call.
            label = Layer.create(lookAndFeel);
            label.setOwner(null, this);
        }
        return label;
    }

    public void setDecoration(final Decoration decoration) {
        set("decoration", decoration);
    }

    public void setColor(final ColorBinding color) {
        set("color", color);
    }

    public void setEffect(final Effect effect) {
        set("effect", effect);
    }
}
