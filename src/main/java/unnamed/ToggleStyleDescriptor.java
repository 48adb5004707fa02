package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.ArrayList;
import java.util.List;

/**
 * The class descriptor of a two-state style class: its selected and unselected state properties.
 * Initializing it applies its default properties and registers it.
 */
public abstract class ToggleStyleDescriptor extends ClassDescriptor implements StyleFamily, StyleRefBase, SlotKind {
    /** The properties that the two-state style classes take by default. */
    public static final List DEFAULT_PROPERTIES = new ArrayList();

    protected ToggleStyleDescriptor(final String name, final int oid) {
        super(name, oid);
    }

    public void applyDefaults() {
        addPropertiesTo(DEFAULT_PROPERTIES);
    }

    protected void addPropertiesTo(final List properties) {
        properties.add(getSelectedStateProperty());
        properties.add(getUnselectedStateProperty());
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

    public abstract BooleanProperty getSelectedStateProperty();

    public abstract BooleanProperty getUnselectedStateProperty();

    /** A new, empty instance of the style class. */
    protected abstract StyleBase newStyleBase();

    protected abstract Duplicable newBuilder();
}
