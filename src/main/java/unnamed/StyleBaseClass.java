package unnamed;

import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * A set of named styles in the order they were added, which it owns. Resetting empties it for a
 * new build; refreshing makes it ready to draw with.
 */
public abstract class StyleBaseClass extends StyleElement implements CopyResult {
    /**
     * Kept in the order the styles were added; a repeated name is allowed here but makes isValid
     * false.
     */
    private List<Style> items = new ArrayList<>();
    private StyleState state = StyleState.BUILT;

    protected StyleBaseClass() {
    }

    /**
     * A read-only view that still shows later adds and resets.
     */
    public List getItems() {
        return Collections.unmodifiableList(items);
    }

    public void addStyle(final Style style) {
        items.add(style);
        // Only a style that is a part becomes owned by this set; any other style is held by
        // reference only.
        if (style instanceof Duplicable) {
            ((Duplicable) style).setOwner(null, this);
        }
    }

    /** The style of that name, or null. */
    public Style lookupStyle(final String name) {
        // When names repeat, the first style added wins.
        for (Style style : items) {
            if (style.getName().equals(name)) {
                return style;
            }
        }
        return null;
    }

    public Style lookupButton(final int index) {
        // The index follows the order in which styles were added; an index out of range throws
        // IndexOutOfBoundsException.
        return items.get(index);
    }

    /** Empties the set for a new build. */
    public void reset() {
        // Removes the styles but does not reset their own states.
        items.clear();
        state = StyleState.BUILT;
    }

    public void refresh() {
        // Only two-state styles have a state to refresh.
        for (Style style : items) {
            if (style instanceof StyleBase) {
                ((StyleBase) style).refresh();
            }
        }
        state = StyleState.REFRESHED;
    }

    public StyleState getState() {
        return state;
    }

    /** Whether the set is finished and each of its names stands for one style. */
    public boolean isValid() {
        // Styles that share a name count once in the set, so the set comes out smaller than the
        // list.
        final HashSet<String> names = new HashSet<>();
        for (Style style : items) {
            names.add(style.getName());
        }
        return isInitialized() && names.size() == items.size();
    }

    public abstract StyleFamily getStyleFamily();

    public abstract CopyResult copyAsBase();

    public abstract StyleDescriptor getStyleSpec();

    public abstract StyleBaseClass cloneStyle();

    public abstract Duplicable copyState();

    public abstract SlotKind getStyleKind();
}
