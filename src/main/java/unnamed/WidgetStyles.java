/*
 * Defines the widget style classes of the look and feel, each a LayerBase subclass built through a
 * static factory. Every factory hands a fresh instance, a name and the look and feel to the
 * inherited init, then applies any extra settings, so those settings are written only after init
 * has run. Most classes fix their own name, while the panel, fader, group, text area, indicator
 * and meter styles take theirs from the caller. The setters defined here record their values under
 * string keys through the inherited set, and several classes reuse the same key for the same kind
 * of setting.
 */
package unnamed;

// The styles of the widgets that the look and feel makes, each a named layer of settings.

class PanelStyle extends LayerBase {
    /**
     * The general panel factory, which takes any name; the two factories below go through it with
     * the fixed names "Panel" and "Bordered Panel".
     */
    public static PanelStyle create(final String name, final DefaultLookAndFeel lookAndFeel) {
        return init(new PanelStyle(), name, lookAndFeel);
    }

    static PanelStyle create(final DefaultLookAndFeel lookAndFeel) {
        return create("Panel", lookAndFeel);
    }

    /** A panel with the look and feel's default border. */
    static PanelStyle createBordered(final DefaultLookAndFeel lookAndFeel) {
        // The border is set after create returns, so init runs with no border. The decoration
        // comes from the look and feel's resources, not from the caller.
        final PanelStyle style = create("Bordered Panel", lookAndFeel);
        style.setBorder(lookAndFeel.getResources().defaultBorder());
        return style;
    }

    /**
     * Background and inactive background are separate keys, and setting one does not touch the
     * other.
     */
    void setBackground(final ColorBinding color) {
        set("background", color);
    }

    void setInactiveBackground(final ColorBinding color) {
        set("inactiveBackground", color);
    }

    /**
     * Border and shadow both take a Decoration; createBordered passes the look and feel's default
     * border here.
     */
    void setBorder(final Decoration border) {
        set("border", border);
    }

    void setShadow(final Decoration shadow) {
        set("shadow", shadow);
    }
}

/**
 * Besides its own settings, a label owns two sub-layers, one for the background and one for the
 * text.
 */
class LabelStyle extends LayerBase {
    /**
     * Stays null until create assigns it, so an instance made without create has no sub-layers.
     */
    private Layer backgroundLayer;
    private Layer textLayer;

    static LabelStyle create(final DefaultLookAndFeel lookAndFeel) {
        final LabelStyle style = init(new LabelStyle(), "Label", lookAndFeel);
        // Each sub-layer is built from the same look and feel and then given this style as its
        // owner, the background layer first and then the text layer.
        style.backgroundLayer = Layer.create(lookAndFeel);
        style.backgroundLayer.setOwner(null, style);
        style.textLayer = Layer.create(lookAndFeel);
        style.textLayer.setOwner(null, style);
        return style;
    }

    Layer getBackgroundLayer() {
        return backgroundLayer;
    }

    Layer getTextLayer() {
        return textLayer;
    }

    /**
     * Uses the "font" key, like StyleBase.setFont, but stores a Font here where StyleBase stores a
     * FontStyle.
     */
    void setFont(final Font font) {
        set("font", font);
    }
}

class IndicatorStyle extends LayerBase {
    /**
     * The caller's colour goes to the inherited setColor only after init, so init never sees it.
     */
    static IndicatorStyle create(final String name, final DefaultLookAndFeel lookAndFeel, final Color color) {
        final IndicatorStyle style = init(new IndicatorStyle(), name, lookAndFeel);
        style.setColor(color);
        return style;
    }
}

class MeterStyle extends LayerBase {
    /**
     * Built in exactly the same way as IndicatorStyle, with the name and colour supplied by the
     * caller; only the class differs.
     */
    static MeterStyle create(final String name, final DefaultLookAndFeel lookAndFeel, final Color color) {
        final MeterStyle style = init(new MeterStyle(), name, lookAndFeel);
        style.setColor(color);
        return style;
    }
}

class FaderStyle extends LayerBase {
    /**
     * The name comes from the caller, so several fader styles with different names can exist side
     * by side; the group and text area styles below work the same way.
     */
    public static FaderStyle create(final String name, final DefaultLookAndFeel lookAndFeel) {
        return init(new FaderStyle(), name, lookAndFeel);
    }
}

class GroupStyle extends LayerBase {
    public static GroupStyle create(final String name, final DefaultLookAndFeel lookAndFeel) {
        return init(new GroupStyle(), name, lookAndFeel);
    }
}

class TextAreaStyle extends LayerBase {
    public static TextAreaStyle create(final String name, final DefaultLookAndFeel lookAndFeel) {
        return init(new TextAreaStyle(), name, lookAndFeel);
    }

    /**
     * Same "border" key and Decoration type as the panel's border setter.
     */
    void setBorder(final Decoration border) {
        set("border", border);
    }
}

/**
 * Box settings mix colour bindings with plain values. Java boxes the ints, the double and the
 * boolean before set stores them.
 */
class BoxStyle extends LayerBase {
    static BoxStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new BoxStyle(), "Box", lookAndFeel);
    }

    void setBackgroundColor(final ColorBinding value) {
        set("background", value);
    }

    void setBorderColor(final ColorBinding value) {
        set("borderColor", value);
    }

    void setForegroundColor(final ColorBinding value) {
        set("foreground", value);
    }

    void setAccentColor(final ColorBinding value) {
        set("accent", value);
    }

    /**
     * For example, setHorizontalPadding(4) stores Integer 4 under "horizontalPadding"; vertical
     * padding, spacing and margin are stored the same way under their own keys.
     */
    void setHorizontalPadding(final int value) {
        set("horizontalPadding", value);
    }

    void setVerticalPadding(final int value) {
        set("verticalPadding", value);
    }

    void setSpacing(final int value) {
        set("spacing", value);
    }

    /**
     * A boolean stored as a boxed Boolean, so a reader of "selectable" gets Boolean.TRUE or
     * Boolean.FALSE.
     */
    void setSelectable(final boolean value) {
        set("selectable", value);
    }

    void setMargin(final int value) {
        set("margin", value);
    }

    /**
     * Stores an Integer, while StyleBase.setCornerRadius stores a Double under the same
     * "cornerRadius" key, so code that reads this key may get either boxed type.
     */
    void setCornerRadius(final int value) {
        set("cornerRadius", value);
    }

    /**
     * The only fractional box setting: a width of 1.5 is stored as the Double 1.5.
     */
    void setBorderWidth(final double value) {
        set("borderWidth", value);
    }
}

class GridStyle extends LayerBase {
    static GridStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new GridStyle(), "Grid", lookAndFeel);
    }

    /**
     * Grid size is a whole number, stored as an Integer under "size".
     */
    void setSize(final int size) {
        set("size", size);
    }
}

class TrackStyle extends LayerBase {
    static TrackStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new TrackStyle(), "Track", lookAndFeel);
    }

    /** Adds the colours of the tracks to the palette, as placeholders. */
    static void addColors(final ColorPalette palette) {
        // Static and independent of any TrackStyle instance. It only adds two named colours to the
        // given palette, "Track 8" and then "Track 16", both with the palette's placeholder value.
        palette.register(Color.create("Track 8", ColorPalette.PLACEHOLDER));
        palette.register(Color.create("Track 16", ColorPalette.PLACEHOLDER));
    }
}

/**
 * From here to the end of the file, each class only fixes its widget name and passes it to init. A
 * new plain widget style follows the same one-line factory pattern.
 */
class ScrollBarStyle extends LayerBase {
    static ScrollBarStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new ScrollBarStyle(), "ScrollBar", lookAndFeel);
    }
}

class SliderStyle extends LayerBase {
    static SliderStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new SliderStyle(), "Slider", lookAndFeel);
    }
}

class KnobStyle extends LayerBase {
    static KnobStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new KnobStyle(), "Knob", lookAndFeel);
    }
}

class TextFieldStyle extends LayerBase {
    static TextFieldStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new TextFieldStyle(), "TextField", lookAndFeel);
    }
}

class CheckBoxStyle extends LayerBase {
    static CheckBoxStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new CheckBoxStyle(), "CheckBox", lookAndFeel);
    }
}

class MenuStyle extends LayerBase {
    static MenuStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new MenuStyle(), "Menu", lookAndFeel);
    }
}

class PopupStyle extends LayerBase {
    static PopupStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new PopupStyle(), "Popup", lookAndFeel);
    }
}

class TooltipStyle extends LayerBase {
    static TooltipStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new TooltipStyle(), "Tooltip", lookAndFeel);
    }
}

class TabStyle extends LayerBase {
    static TabStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new TabStyle(), "Tab", lookAndFeel);
    }
}

class SplitterStyle extends LayerBase {
    static SplitterStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new SplitterStyle(), "Splitter", lookAndFeel);
    }
}

class ProgressBarStyle extends LayerBase {
    static ProgressBarStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new ProgressBarStyle(), "ProgressBar", lookAndFeel);
    }
}

class TreeStyle extends LayerBase {
    static TreeStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new TreeStyle(), "Tree", lookAndFeel);
    }
}

class TableStyle extends LayerBase {
    static TableStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new TableStyle(), "Table", lookAndFeel);
    }
}

class RulerStyle extends LayerBase {
    static RulerStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new RulerStyle(), "Ruler", lookAndFeel);
    }
}

class TimelineStyle extends LayerBase {
    static TimelineStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new TimelineStyle(), "Timeline", lookAndFeel);
    }
}

class WaveformStyle extends LayerBase {
    static WaveformStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new WaveformStyle(), "Waveform", lookAndFeel);
    }
}

class DialogStyle extends LayerBase {
    static DialogStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new DialogStyle(), "Dialog", lookAndFeel);
    }
}

class ScrollPaneStyle extends LayerBase {
    static ScrollPaneStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new ScrollPaneStyle(), "ScrollPane", lookAndFeel);
    }
}

class DropDownStyle extends LayerBase {
    static DropDownStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new DropDownStyle(), "DropDown", lookAndFeel);
    }
}

class BrowserStyle extends LayerBase {
    static BrowserStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new BrowserStyle(), "Browser", lookAndFeel);
    }
}

class IconStyle extends LayerBase {
    static IconStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new IconStyle(), "Icon", lookAndFeel);
    }
}

class KeyboardStyle extends LayerBase {
    static KeyboardStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new KeyboardStyle(), "Keyboard", lookAndFeel);
    }
}

class EnvelopeStyle extends LayerBase {
    static EnvelopeStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new EnvelopeStyle(), "Envelope", lookAndFeel);
    }
}

class GraphStyle extends LayerBase {
    static GraphStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new GraphStyle(), "Graph", lookAndFeel);
    }
}

class ScopeStyle extends LayerBase {
    static ScopeStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new ScopeStyle(), "Scope", lookAndFeel);
    }
}

/**
 * The last plain style; like the others, its name is fixed and it adds no settings of its own.
 */
class StatusBarStyle extends LayerBase {
    static StatusBarStyle create(final DefaultLookAndFeel lookAndFeel) {
        return init(new StatusBarStyle(), "StatusBar", lookAndFeel);
    }
}
