package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.List;

/**
 * The class descriptor of a style class. Initializing it applies its default properties and
 * registers it; the state it describes is an instance of its style class.
 */
public abstract class StyleClassDescriptor extends ClassDescriptor {
    protected StyleClassDescriptor(final String name, final int oid) {
        super(name, oid);
    }

    public abstract void applyDefaults();

    protected abstract void addPropertiesTo(List properties);

    /**
     * Defaults are added first, so the properties are in place before register runs.
     */
    public void initialize() {
        applyDefaults();
        register();
    }

    /**
     * The class whose instances newBuilder makes and whose instances the descriptor's state is.
     */
    public abstract Class getStyleClass();

    @Override
    public Class getStateClass() {
        return getStyleClass();
    }

    /** A new, empty instance of the style class. */
    protected abstract Duplicable newBuilder();
}
