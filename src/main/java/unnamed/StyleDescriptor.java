package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class descriptor of a style set class: its list property of styles. Initializing it applies
 * its default properties and registers it.
 */
public abstract class StyleDescriptor extends ClassDescriptor implements StyleFamily, SlotKind {
    /** The properties that the style set classes take by default. */
    public static final List DEFAULT_PROPERTIES = new ArrayList();

    protected StyleDescriptor(final String name, final int oid) {
        super(name, oid);
    }

    public void applyDefaults() {
        addPropertiesTo(DEFAULT_PROPERTIES);
    }

    protected void addPropertiesTo(final List properties) {
        properties.add(getStylesProperty());
    }

    public void initialize() {
        applyDefaults();
        register();
    }

    public abstract Class getStyleClass();

    @Override
    public Class getStateClass() {
        return getStyleClass();
    }

    public boolean isExtensible() {
        return true;
    }

    public abstract StyleProperty getStylesProperty();

    /** A new, empty instance of the style class. */
    protected abstract Duplicable newBuilder();
}
