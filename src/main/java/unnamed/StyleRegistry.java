package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named styles of the look and feel that are shared by name, the fonts among them. No fonts
 * ship with the program, so each named font starts as a placeholder at the base size.
 */
public class StyleRegistry {
    /**
     * Every named font starts at this size.
     */
    private static final float BASE_SIZE = 11f;
    /**
     * Registered in this order; the named getters below depend on these exact names.
     */
    private static final String[] FONTS = {"Default", "Bold", "Alert Regular", "Menu", "Title", "Small", "Tab",
        "Label"};
    /**
     * Keyed by style name: registering a second style of the same name replaces the first and
     * keeps its place in the order.
     */
    private final Map<String, Style> styles = new LinkedHashMap<>();

    protected StyleRegistry() {
    }

    public static StyleRegistry create() {
        final StyleRegistry registry = new StyleRegistry();
        for (String name : FONTS) {
            registry.register(new FontStyle(name, BASE_SIZE));
        }
        return registry;
    }

    public void register(final Style style) {
        styles.put(style.getName(), style);
    }

    /** The font of that name, or null. */
    public FontStyle getFont(final String name) {
        // Throws ClassCastException if the name belongs to a style that is not a font.
        return (FontStyle) styles.get(name);
    }

    public FontStyle getBaseFont() {
        return getFont("Default");
    }

    /**
     * Returns the same font as getBaseFont.
     */
    public FontStyle defaultFont() {
        return getFont("Default");
    }

    public FontStyle getBoldFont() {
        return getFont("Bold");
    }

    public FontStyle getMenuFont() {
        return getFont("Menu");
    }

    public FontStyle getTitleFont() {
        return getFont("Title");
    }

    public FontStyle getSmallFont() {
        return getFont("Small");
    }

    public FontStyle getTabFont() {
        return getFont("Tab");
    }

    public FontStyle getLabelFont() {
        return getFont("Label");
    }
}
