/*
 * Keeps the look and feel's colours in one map from name to Color. create builds a palette and
 * registers one Color per entry of NAMES, each set to the shared placeholder value; register can
 * then add or replace colours by name. The named accessors are thin lookups into the same map, so
 * a colour replaced through register is what they return from then on, and a name that was never
 * registered gives null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named colours of the look and feel. No theme ships with the program, so every colour starts
 * from one placeholder value.
 */
public class ColorPalette {
    /**
     * Every colour that create makes starts with this one Color2 instance; since Color2's fields
     * are final, setColor on one colour swaps in a new value and leaves the rest on the
     * placeholder.
     */
    static final Color2 PLACEHOLDER = new Color2(0.5, 0.5, 0.5);
    /**
     * Registration follows this order, and the LinkedHashMap keeps it; a name listed twice would
     * keep its first position but hold the later Color.
     */
    private static final String[] NAMES = {"Neutral", "Highlight", "Selected", "Background", "Essentials",
        "Producer", "Muted", "Text", "Hover", "Pressed", "Pressed Text", "Accent", "Monitoring", "Console", "Active",
        "Primary Button", "Primary Button Text", "Secondary Button", "Secondary Button Text", "Foreground",
        "Selection", "Focus", "Border", "Favorite", "Button", "Dark Button", "Inverted", "Dim Text", "Menu",
        "Shadow", "View Text", "View Selected", "View Pressed", "Toolbar", "Accordion Text", "Override",
        "Display Background", "Device", "Timeline Button", "Close button mouse over background",
        "Close button pressed background", "Button in tree background", "On", "Off", "Light Text",
        "Window background", "Panel body", "Drop Indicator", "Record button color", "Monitoring buttons color",
        "Automation Color", "Abstract Button Unselected Background", "Abstract Button Selected Background",
        "Abstract Button Pressed Background", "Abstract Button Stroke"};
    private final Map<String, Color> colors = new LinkedHashMap<>();

    /**
     * A palette made directly is empty; only create fills it with the placeholder colours.
     */
    protected ColorPalette() {
    }

    public static ColorPalette create() {
        final ColorPalette palette = new ColorPalette();
        // Each name gets its own Color object, so derive or setColor on one entry never affects
        // another entry.
        for (String name : NAMES) {
            palette.register(Color.create(name, PLACEHOLDER));
        }
        return palette;
    }

    /**
     * The key is the colour's name at registration time; registering a second colour of the same
     * name replaces the first.
     */
    public void register(final Color color) {
        colors.put(color.getName(), color);
    }

    /** The colour of that name, or null. */
    public Color getColor(final String name) {
        // Lookup is exact and case-sensitive: "Pressed Text" is found, but "pressed text" gives
        // null.
        return colors.get(name);
    }

    /**
     * Each accessor below is getColor with a fixed name, so it returns whatever Color is
     * registered under that name at the time of the call.
     */
    public Color neutralColor() {
        return getColor("Neutral");
    }

    public Color selectedColor() {
        return getColor("Selected");
    }

    /**
     * "Track 16" is not among NAMES, so on a palette from create this returns null until a colour
     * of that name is registered; the same holds for "Track 8".
     */
    public Color track16Color() {
        return getColor("Track 16");
    }

    public Color track8Color() {
        return getColor("Track 8");
    }

    public Color essentialsColor() {
        return getColor("Essentials");
    }

    public Color producerColor() {
        return getColor("Producer");
    }

    public Color mutedColor() {
        return getColor("Muted");
    }

    public Color hoverColor() {
        return getColor("Hover");
    }

    public Color pressedTextColor() {
        return getColor("Pressed Text");
    }

    public Color monitoringColor() {
        return getColor("Monitoring");
    }

    public Color consoleColor() {
        return getColor("Console");
    }

    public Color getHighlightColor() {
        return getColor("Highlight");
    }

    public Color getAccentColor() {
        return getColor("Accent");
    }

    public Color getActiveColor() {
        return getColor("Active");
    }

    public Color getPrimaryButtonColor() {
        return getColor("Primary Button");
    }

    public Color getPrimaryButtonTextColor() {
        return getColor("Primary Button Text");
    }

    public Color getSecondaryButtonColor() {
        return getColor("Secondary Button");
    }

    public Color getSecondaryButtonTextColor() {
        return getColor("Secondary Button Text");
    }

    public Color getTextColor() {
        return getColor("Text");
    }

    public Color getBackgroundColor() {
        return getColor("Background");
    }

    public Color getForegroundColor() {
        return getColor("Foreground");
    }

    public Color getSelectionColor() {
        return getColor("Selection");
    }

    public Color getFocusColor() {
        return getColor("Focus");
    }

    public Color getBorderColor() {
        return getColor("Border");
    }

    public Color getFavoriteColor() {
        return getColor("Favorite");
    }

    public Color getButtonColor() {
        return getColor("Button");
    }

    public Color getDarkButtonColor() {
        return getColor("Dark Button");
    }

    public Color getInvertedColor() {
        return getColor("Inverted");
    }

    public Color getDimTextColor() {
        return getColor("Dim Text");
    }

    public Color getMenuColor() {
        return getColor("Menu");
    }

    public Color getPressedColor() {
        return getColor("Pressed");
    }

    public Color getShadowColor() {
        return getColor("Shadow");
    }

    public Color getViewTextColor() {
        return getColor("View Text");
    }

    public Color getViewSelectedColor() {
        return getColor("View Selected");
    }

    public Color getViewPressedColor() {
        return getColor("View Pressed");
    }

    public Color getToolbarColor() {
        return getColor("Toolbar");
    }

    public Color getAccordionTextColor() {
        return getColor("Accordion Text");
    }

    public Color getOverrideColor() {
        return getColor("Override");
    }

    public Color getDisplayBackgroundColor() {
        return getColor("Display Background");
    }

    public Color getDeviceColor() {
        return getColor("Device");
    }

    public Color getTimelineButtonColor() {
        return getColor("Timeline Button");
    }
}
