package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The class descriptor of a style set class: its list property of styles. */
public abstract class StyleDescriptor extends StyleClassDescriptor implements StyleFamily, SlotKind {
    /** The properties that the style set classes take by default. */
    public static final List DEFAULT_PROPERTIES = new ArrayList();

    protected StyleDescriptor(final String name, final int oid) {
        super(name, oid);
    }

    @Override
    public void applyDefaults() {
        // The target list is static and shared by every style set descriptor.
        addPropertiesTo(DEFAULT_PROPERTIES);
    }

    @Override
    protected void addPropertiesTo(final List properties) {
        // A style set class adds only one property: its list of styles.
        properties.add(getStylesProperty());
    }

    public boolean isExtensible() {
        return true;
    }

    /**
     * Each subclass decides how the property is made and whether it is cached.
     */
    public abstract StyleProperty getStylesProperty();
}
