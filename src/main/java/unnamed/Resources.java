/*
 * Maps fixed border names to Border objects. The create method fills a new instance with one
 * Border.create(name, 0) for each entry of NAMES, and each named getter is a lookup by a literal
 * string.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The borders and decorations of the look and feel, by name. Their shapes are not defined by the
 * program, so each starts as a plain placeholder border.
 */
public class Resources {
    /**
     * The map is iterated in the order of this array. Each getter's literal must match an entry
     * exactly, or that getter returns null.
     */
    private static final String[] NAMES = {"Circular", "Strokeless button", "Action button", "Pill", "Rounded",
        "Underline button", "Underline button (pressed)", "Underline button (selected)", "OK", "Default", "Empty",
        "View", "View selected", "Menu", "Display", "Flat", "Toolbar", "Tab", "Button", "Inset"};
    private final Map<String, Border> borders = new LinkedHashMap<>();

    /**
     * Protected so that instances come from create. An instance built directly has an empty map,
     * so every getter on it returns null.
     */
    protected Resources() {
    }

    /**
     * Each call returns a new Resources with its own map.
     */
    public static Resources create(final DefaultLookAndFeel lookAndFeel) {
        final Resources resources = new Resources();
        for (String name : NAMES) {
            resources.borders.put(name, Border.create(name, 0));
        }
        return resources;
    }

    /** The border of that name, or null. */
    public Border getBorder(final String name) {
        return borders.get(name);
    }

    /**
     * okBorder and defaultBorder read the OK and Default entries of the same table that the
     * get-prefixed accessors read.
     */
    public Border okBorder() {
        return getBorder("OK");
    }

    public Border defaultBorder() {
        return getBorder("Default");
    }

    public Border getEmptyBorder() {
        return getBorder("Empty");
    }

    public Border getViewBorder() {
        return getBorder("View");
    }

    public Border getViewSelectedBorder() {
        return getBorder("View selected");
    }

    public Border getMenuBorder() {
        return getBorder("Menu");
    }

    public Border getDisplayBorder() {
        return getBorder("Display");
    }

    public Border getFlatBorder() {
        return getBorder("Flat");
    }

    public Border getToolbarBorder() {
        return getBorder("Toolbar");
    }

    public Border getTabBorder() {
        return getBorder("Tab");
    }

    /**
     * Reads the Button entry; like every other entry, it is a Border.
     */
    public Border getButtonDecoration() {
        return getBorder("Button");
    }

    public Border getInsetBorder() {
        return getBorder("Inset");
    }
}
