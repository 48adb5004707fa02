package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A part of the look and feel that holds its settings by name. A setting that is a part with no
 * owner yet becomes owned by this one, so that a copy copies it too; colours, borders and fonts
 * belong to the look and feel and are shared.
 */
public abstract class StyleElement extends Duplicable {
    /**
     * A linked map, so settings keep the order in which they were first set; setting a name again
     * replaces its value in place.
     */
    private Map<String, Object> properties = new LinkedHashMap<>();

    protected void set(final String name, final Object value) {
        // A part that already has an owner stays with it, so the setting shares the part and does
        // not take it.
        if (value instanceof Duplicable && ((Duplicable) value).getOwner() == null) {
            ((Duplicable) value).setOwner(null, this);
        }
        properties.put(name, value);
    }

    /** The setting of that name, or null. */
    public Object getProperty(final String name) {
        return properties.get(name);
    }

    /** The effect that the parts of this element start from: a layer that changes nothing. */
    public Effect getDefaultEffect() {
        // A new layer on each call, so a caller may change it without affecting other callers.
        return new Layer();
    }
}
