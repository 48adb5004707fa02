package unnamed;

import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;

/**
 * A two-state style: its normal and selected layers, which a subclass builds, and the settings
 * that hold for both states. Refreshing makes it ready to draw with.
 */
public abstract class StyleBase extends StyleElement implements CopyResult, Style {
    protected DefaultLookAndFeel lookAndFeel;
    private String name;
    private LayerBase normalLayer;
    private LayerBase selectedLayer;
    /**
     * Starts as built; only refresh moves it to refreshed, and nothing in this class moves it
     * back.
     */
    private StyleState state = StyleState.BUILT;

    /** Sets the look and feel first, since the layouts that build the two layers read it. */
    protected void initBase(final String name, final DefaultLookAndFeel lookAndFeel) {
        this.lookAndFeel = lookAndFeel;
        this.name = name;
        // Both layers take this style as their owner, so a copy of the style copies them too.
        normalLayer = getNormalLayout();
        normalLayer.setOwner(null, this);
        selectedLayer = getBaseLayout();
        selectedLayer.setOwner(null, this);
    }

    /**
     * Builds the normal layer; initBase calls it only after the look and feel field is set.
     */
    protected abstract LayerBase getNormalLayout();

    /**
     * Builds the selected layer, also after the look and feel field is set.
     */
    protected abstract LayerBase getBaseLayout();

    @Override
    public String getName() {
        return name;
    }

    public LayerBase getNormalLayer() {
        return normalLayer;
    }

    public LayerBase getSelectedLayer() {
        return selectedLayer;
    }

    /** The layer that stands for the style: its normal one. */
    public LayerBase getLayer() {
        return getNormalLayer();
    }

    /**
     * Marks the style ready to draw with; calling it again changes nothing.
     */
    public void refresh() {
        state = StyleState.REFRESHED;
    }

    public StyleState getState() {
        return state;
    }

    /**
     * Each setter stores its value under a fixed key and replaces any earlier value of that key.
     */
    public void setBorder(final Border border) {
        set("border", border);
    }

    public void setForegroundColor(final Color color) {
        set("foreground", color);
    }

    public void setHoverForegroundColor(final Color color) {
        set("hoverForeground", color);
    }

    public void setSelectedForegroundColor(final Color color) {
        set("selectedForeground", color);
    }

    public void setPressedForegroundColor(final Color color) {
        set("pressedForeground", color);
    }

    public void setCornerRadius(final double radius) {
        set("cornerRadius", radius);
    }

    /** The alignment code of the text. */
    public void setTextAlignment(final int alignment) {
        set("textAlignment", alignment);
    }

    public void setIconName(final String icon) {
        set("icon", icon);
    }

    public void setFont(final FontStyle font) {
        set("font", font);
    }

    public abstract StyleFamily getStyleKind();

    public abstract CopyResult copyAsToggle();

    public abstract ToggleStyleDescriptor getStyleBase();

    public abstract StyleBase asToggle();

    public abstract StyleRefBase getStyleRef();

    public abstract Style duplicateToggle();

    public abstract Duplicable copyToggleState();

    public abstract SlotKind getStyleInfo();
}
