package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The class descriptor of a two-state style class: its selected and unselected state properties. */
public abstract class ToggleStyleDescriptor extends StyleClassDescriptor implements StyleFamily, StyleRefBase, SlotKind {
    /** The properties that the two-state style classes take by default. */
    public static final List DEFAULT_PROPERTIES = new ArrayList();

    protected ToggleStyleDescriptor(final String name, final int oid) {
        super(name, oid);
    }

    @Override
    public void applyDefaults() {
        // Adds to the list shared by every two-state style descriptor.
        addPropertiesTo(DEFAULT_PROPERTIES);
    }

    @Override
    protected void addPropertiesTo(final List properties) {
        // Selected first, then unselected; the list keeps this order.
        properties.add(getSelectedStateProperty());
        properties.add(getUnselectedStateProperty());
    }

    public abstract BooleanProperty getSelectedStateProperty();

    public abstract BooleanProperty getUnselectedStateProperty();

    /** A new, empty instance of the style class. */
    protected abstract StyleBase newStyleBase();
}
