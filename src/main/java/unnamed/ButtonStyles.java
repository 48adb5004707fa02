package unnamed;

import java.util.List;

/**
 * The styles for ButtonDescriptor
 */
public class ButtonStyles
    extends ButtonStyleBase
    implements unnamed.ButtonStylesApi
{

/**
 * Small circular add button; identical to the close and refresh buttons except for its name and
 * icon.
 */
public static ButtonDescriptor addButtonSmall(final unnamed.DefaultLookAndFeel lookAndFeel) {
    return createCircularIconButton(lookAndFeel, "Add button (small)", "add.svg");
}

/**
 * Same circular shape as the close button, but its colour is taken from the palette's neutral
 * colour so it stands out on a light background.
 */
public static ButtonDescriptor closeButtonOnWhite(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final unnamed.ButtonDescriptor button = createCircularIconButton(lookAndFeel, "Close button on white", "close.svg");
    button.setColor(lookAndFeel.palette().neutralColor());
    return button;
}

public static ButtonDescriptor closeButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    return createCircularIconButton(lookAndFeel, "Close button", "close.svg");
}

/**
 * Shared builder for round icon buttons. Normal, hover and pressed states all get the "Circular"
 * decoration, so changing the shape here changes every caller. Hover and pressed fills reuse the
 * close button palette colours for every icon.
 */
public static ButtonDescriptor createCircularIconButton(final unnamed.DefaultLookAndFeel lookAndFeel, final String name, final String icon) {
    final ColorPalette p = lookAndFeel.palette();
    final Resources r = lookAndFeel.resources();
    final ButtonDescriptor style = ButtonDescriptor.create(name, lookAndFeel);
    style.normalLayer().setFill(p.backgroundColor());
    style.normalLayer().setDecoration(r.get("Circular"));
    // Sets a fresh layer as the effect before the hover and pressed layers are configured.
    style.setEffect(Layer.create(lookAndFeel));
    style.hoverLayer().setDecoration(r.get("Circular"));
    style.hoverLayer().setFill(p.color("Close button mouse over background"));
    style.pressedLayer().setDecoration(r.get("Circular"));
    style.pressedLayer().setFill(p.color("Close button pressed background"));
    style.setIcon(icon);
    return style;
}

/**
 * Base for the flat icon styles. Normal and pressed layers are fully transparent and undecorated,
 * so only the icon shows. Pressed feedback comes from the highlight foreground colour.
 */
public static unnamed.ButtonDescriptor createIconStyle(final String name, final String icon, final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ColorPalette palette = lookAndFeel.palette();
    final unnamed.ButtonDescriptor iconStyle = unnamed.ButtonDescriptor.create(name, lookAndFeel);
    iconStyle.setIcon(icon);
    iconStyle.setInsetTop(0);
    iconStyle.setInsetRight(0);
    iconStyle.normalLayer().setFill(palette.backgroundColor());
    // Opacity 0 hides the background fill but keeps the fill colour set for callers that raise the
    // opacity again.
    iconStyle.normalLayer().setOpacity(0);
    iconStyle.pressedLayer().setFill(palette.backgroundColor());
    iconStyle.pressedLayer().setOpacity(0);
    // Clears any decoration that ButtonDescriptor.create may have applied, so the icon draws
    // without a border.
    iconStyle.normalLayer().setDecoration(null);
    iconStyle.pressedLayer().setDecoration(null);
    iconStyle.pressedLayer().setForeground(palette.highlightColor());
    iconStyle.setAccent(palette.backgroundColor());
    return iconStyle;
}

/**
 * The only style that uses the resources' OK border; everything else stays at the ButtonDescriptor
 * defaults.
 */
private static ButtonDescriptor okCloseButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor style = ButtonDescriptor.create("OK/Close Button", lookAndFeel);
    final Resources r = lookAndFeel.resources();
    style.setBorder(r.okBorder());
    return style;
}

private ButtonDescriptor limitations16TrackButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    return createColoredButton(lookAndFeel, "Limitations 16 Track button", lookAndFeel.palette().track16Color());
}

private ButtonDescriptor inMenuButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    // An empty icon name means the style has no icon of its own.
    final ButtonDescriptor style = createIconStyle("In-menu button", "", lookAndFeel);
    final Layer lfx = style.normalLayer();
    lfx.setDecoration(lookAndFeel.resources().defaultBorder());
    // The effect is derived from the normal layer after its border is set, so the effect inherits
    // that border.
    final Layer effect = lfx.toEffect();
    style.setEffect(effect);
    effect.setFill(lookAndFeel.palette().textColor());
    effect.setForeground(lookAndFeel.palette().neutralColor());
    effect.setPaint(lookAndFeel.palette().neutralColor());
    return style;
}

/**
 * Fills are darkened copies of the muted colour. Normal is scaled to 85% and pressed to 60%, so a
 * channel value of 1.0 becomes 0.85 and 0.6. Hover uses the undarkened colour, so it looks
 * brighter than the normal state.
 */
private ButtonDescriptor limitationsDemoButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final Color pointColor = lookAndFeel.palette().mutedColor();
    final Color2 base = pointColor.getBaseColor();
    final Color normalFill = pointColor.derive();
    normalFill.setColor(base.scale(0.85f));
    normalFill.setBlendMode(BlendMode.BLENDED_ON_BACKGROUND);
    final Color pressedFill = pointColor.derive();
    pressedFill.setColor(base.scale(0.6f));
    pressedFill.setBlendMode(BlendMode.BLENDED_ON_BACKGROUND);
    final ButtonDescriptor result = ButtonDescriptor.create("Limitations Demo button", lookAndFeel);
    result.normalLayer().setFill(normalFill);
    result.pressedLayer().setFill(pressedFill);
    result.pressedLayer().setBinding(lookAndFeel.palette().accentColor());
    // Taken after the normal fill is set, so the effect carries the 85% fill.
    result.setEffect(result.normalLayer().toEffect());
    result.hoverLayer().setFill(pointColor);
    result.setBorder(lookAndFeel.resources().defaultBorder());
    result.setMargin(0.08d);
    // Argument order is top, right, bottom, left, as in ToggleButtonStyle.setInsets.
    result.setInsets(0, 0, 1, 1);
    return result;
}

/**
 * Reuses iconButton and then renames it. The label is set after creation, so setLabel must make
 * the style register under "Mini icon button".
 */
private ButtonDescriptor miniIconButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor button = iconButton(lookAndFeel);
    button.setLabel("Mini icon button");
    button.setSize(13);
    return button;
}

private ButtonDescriptor scrollButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor style = ButtonDescriptor.create("Scroll button", lookAndFeel);
    style.normalLayer().setDecoration(null);
    style.pressedLayer().setDecoration(null);
    style.normalLayer().setFill(lookAndFeel.palette().backgroundColor());
    style.pressedLayer().setFill(lookAndFeel.palette().backgroundColor());
    // The effect is snapshotted before the normal foreground is changed, so it keeps the earlier
    // foreground.
    style.setEffect(style.normalLayer().toEffect());
    style.normalLayer().setForeground(lookAndFeel.palette().hoverColor());
    style.hoverLayer().setForeground(lookAndFeel.palette().textColor());
    return style;
}

private Style spaciousStyle(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor r = ButtonDescriptor.create("Spacious", lookAndFeel);
    r.setSize(21);
    r.setInsetTop(10);
    r.setInsetRight(10);
    return r;
}

public static ButtonDescriptor refreshButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    return createCircularIconButton(lookAndFeel, "Refresh button", "refresh.svg");
}

private ButtonDescriptor win32CloseButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor result = createIconStyle("Win32 Window close button", "", lookAndFeel);
    result.setSize(21);
    final ColorPalette p = lookAndFeel.palette();
    result.normalLayer().setForeground(p.accentColor());
    // Taken after the accent foreground is set, so the effect carries it.
    result.setEffect(result.normalLayer().toEffect());
    result.hoverLayer().setFill(p.pressedColor());
    result.hoverLayer().setForeground(p.neutralColor());
    result.pressedLayer().setFill(p.textColor());
    result.pressedLayer().setForeground(p.pressedTextColor());
    result.setBorder(lookAndFeel.resources().defaultBorder());
    return result;
}

private Style alertButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor r = ButtonDescriptor.create("Alert Button", lookAndFeel);
    r.setFont(lookAndFeel.fonts().fontStyle("Alert Regular"));
    r.setInsetTop(10);
    r.setInsetRight(10);
    return r;
}

private ButtonDescriptor limitationsEssentialsButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    return createColoredButton(lookAndFeel, "Limitations Essentials button", lookAndFeel.palette().essentialsColor());
}

private ButtonDescriptor homeburgerMenu(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ColorPalette palette = lookAndFeel.palette();
    final ButtonDescriptor button = createIconStyle("Homeburger menu", "", lookAndFeel);
    button.setBackground(palette.backgroundColor());
    button.setColor(palette.textColor());
    button.setAccent(palette.backgroundColor());
    button.setForeground(palette.textColor());
    button.setInsetTop(7);
    button.setInsetRight(7);
    // Derived after the colours and insets above, so the effect reflects them. Hover colours set
    // afterwards do not reach it.
    button.setEffect(button.normalLayer().toEffect());
    button.hoverLayer().setFill(palette.monitoringColor());
    button.hoverLayer().setForeground(palette.highlightColor());
    button.hoverLayer().setPaint(palette.highlightColor());
    return button;
}

private Style strokelessStyle(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor r = ButtonDescriptor.create("Strokeless", lookAndFeel);
    r.setSize(21);
    final Border border = lookAndFeel.resources().get("Strokeless button");
    r.normalLayer().setDecoration(border);
    // Only 4% opacity, so the strokeless border is barely visible in the normal and pressed
    // states.
    r.normalLayer().setOpacity(0.04d);
    r.pressedLayer().setDecoration(border);
    r.pressedLayer().setOpacity(0.04d);
    return r;
}

/**
 * Looks the style up by name; it returns whatever "Spacious" resolves to when the lookup runs.
 */
public ButtonDescriptor getSpacious() {
    return getStyle("Spacious");
}

private Style buttonInTree(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor buttonInTree = ButtonDescriptor.create("Button in tree", lookAndFeel);
    buttonInTree.setSize(15);
    buttonInTree.setBackground(lookAndFeel.palette().color("Button in tree background"));
    final Border border = lookAndFeel.resources().get("Strokeless button");
    buttonInTree.normalLayer().setDecoration(border);
    buttonInTree.pressedLayer().setDecoration(border);
    return buttonInTree;
}

private Style transportToolbarAction(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor style = ButtonDescriptor.create("Transport toolbar action", lookAndFeel);
    style.setFont(lookAndFeel.fonts().defaultFont());
    return style;
}

private Style notificationStyle(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor r = ButtonDescriptor.create("Notification", lookAndFeel);
    r.setSize(25);
    r.setInsetTop(10);
    r.setInsetRight(10);
    r.setMargin(0d);
    // Black at half alpha, giving a semi-transparent dark backdrop. It is registered with the
    // palette so the colour can be found by its name.
    final Color notificationButtonBackground = 
            Color.create("Notification Button Background",
                   new Color2(0, 0, 0, 0.5f));
    lookAndFeel.palette().register(notificationButtonBackground);
    r.normalLayer().setFill(notificationButtonBackground);
    r.pressedLayer().setFill(lookAndFeel.palette().neutralColor());
    return r;
}

private ButtonDescriptor iconButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    return createIconStyle("Icon button", "", lookAndFeel);
}

/**
 * Link buttons have no border, zero insets and a fixed size of 17. Text uses the palette's "On"
 * colour, and "Light Text" is used while the mouse is over the button.
 */
private ButtonDescriptor createLinkStyle(final String name, final unnamed.DefaultLookAndFeel lookAndFeel, final String fontName) {
    final ButtonDescriptor r = ButtonDescriptor.create(name, lookAndFeel);
    final ColorPalette p = lookAndFeel.palette();
    final Color textColor = p.color("On");
    final FontStyle fontStyle = lookAndFeel.fonts().fontStyle(fontName);
    r.setForeground(textColor);
    r.setFont(fontStyle);
    final Layer normal = r.normalLayer();
    // The effect is taken from the normal layer before the border and background are changed
    // below.
    r.setEffect(normal.toEffect());
    final Color sel = p.color("Light Text");
    r.layerFor(InteractionState.MOUSEOVER).setPaint(sel);
    r.setBorder(null);
    r.setBackground(p.backgroundColor());
    r.setInsetTop(0);
    r.setInsetRight(0);
    r.setInsetBottom(0);
    r.setInsetLeft(0);
    r.setSize(17);
    return r;
}

/**
 * Builds a button from one point colour. Pressed paint is scaled to 60%, so a channel value of 1.0
 * becomes 0.6. Hover is blended with a near-black colour at 0.05 per channel.
 */
private ButtonDescriptor createColoredButton(final unnamed.DefaultLookAndFeel lookAndFeel, final String name, final Color pointColor) {
    final Color2 base = pointColor.getBaseColor();
    final ButtonDescriptor result = ButtonDescriptor.create(name, lookAndFeel);
    result.normalLayer().setPaint(pointColor);
    final Color pressedPaint = pointColor.derive();
    pressedPaint.setColor(base.scale(0.6f));
    result.pressedLayer().setPaint(pressedPaint);
    final Color hoverPaint = pointColor.derive();
    hoverPaint.setColor(base.blend(new Color2(0.05d, 0.05d, 0.05d)));
    // Taken after the normal paint is set but before the hover paint is changed.
    result.setEffect(result.normalLayer().toEffect());
    result.hoverLayer().setPaint(hoverPaint);
    // every state is drawn as a flat outline in its own colour over a transparent fill
    for (final Layer layer : List.of(result.normalLayer(), result.pressedLayer(), result.hoverLayer())) {
        final Color color = layer.getColor();
        color.setBlendMode(BlendMode.BLENDED_ON_BACKGROUND);
        layer.setFill(Color.TRANSPARENT);
        // Each state gets its own border, named after the button with a value of 5 and a width of
        // 1.5. That border is bound to the layer's colour, so the outline follows that state's
        // paint.
        final Border b = Border.create(name, 5d);
        b.setColorBinding(color);
        b.setWidth(1.5d);
        b.setStyle(BorderStyle.FLAT);
        layer.setDecoration(b);
    }
    return result;
}

private Style circularActionButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor r = ButtonDescriptor.create("Action button (circular)", lookAndFeel);
    r.setSize(21);
    // Same shape as the strokeless style, but it uses the "Action button" border resource.
    final Border border = lookAndFeel.resources().get("Action button");
    r.normalLayer().setDecoration(border);
    r.normalLayer().setOpacity(0.04d);
    r.pressedLayer().setDecoration(border);
    r.pressedLayer().setOpacity(0.04d);
    return r;
}

private ButtonDescriptor toolbarButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor style = ButtonDescriptor.create("Toolbar button", lookAndFeel);
    return style;
}

private ButtonDescriptor hoverIconButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor button = createIconStyle("Hover Icon button", "", lookAndFeel);
    button.normalLayer().setBinding(lookAndFeel.palette().hoverColor());
    button.setEffect(button.normalLayer().toEffect());
    button.hoverLayer().setBinding(lookAndFeel.palette().textColor());
    button.pressedLayer().setBinding(lookAndFeel.palette().accentColor());
    return button;
}

private ButtonDescriptor hoverIconButtonBrighter(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor button = createIconStyle("Hover Icon button (brighter)", "", lookAndFeel);
    button.normalLayer().setBinding(lookAndFeel.palette().accentColor());
    button.setEffect(button.normalLayer().toEffect());
    button.hoverLayer().setBinding(lookAndFeel.palette().textColor());
    button.pressedLayer().setBinding(lookAndFeel.palette().textColor());
    return button;
}

private ButtonDescriptor limitations8TrackButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    return createColoredButton(lookAndFeel, "Limitations 8 Track button", lookAndFeel.palette().track8Color());
}

private ButtonDescriptor limitationsProducerButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    return createColoredButton(lookAndFeel, "Limitations Producer button", lookAndFeel.palette().producerColor());
}

private ButtonDescriptor limitationsExceededButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    return createColoredButton(lookAndFeel, "Limitations exceeded button", lookAndFeel.palette().mutedColor());
}

private ButtonDescriptor largeIconButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor button = createIconStyle("Large Icon button", "", lookAndFeel);
    button.setSize(35);
    return button;
}

    /**
     * Both "Text link" and "Image link" use the bold font.
     */
    private Style createTextLink(final String name, final unnamed.DefaultLookAndFeel lookAndFeel) {
        return createLinkStyle(name, lookAndFeel, "Bold");
    }

    protected ButtonStyles() {
    }

    /**
     * Styles must be built before refresh. The assert only runs when assertions are enabled.
     */
    public static ButtonStyles create(final unnamed.DefaultLookAndFeel lookAndFeel) {
        final ButtonStyles result = new ButtonStyles();
        result.buildStyles(lookAndFeel);
        result.refresh();
        assert Check.verify(result.getState());
        return result;
    }

    public unnamed.ButtonDescriptor getStyle(final String name) {
        // The cast fails if a style registered under this name is not a ButtonDescriptor.
        return (unnamed.ButtonDescriptor)super.lookupStyle(name);
    }

    /**
     * Base initialisation must come before any addStyle. Each style is added under its own name,
     * so the insertion order here is the order of getItems.
     */
    protected final void buildStyles(final unnamed.DefaultLookAndFeel lookAndFeel) {
        super.initBase();
        finishInit();
        addStyle(ButtonDescriptor.create("Default", lookAndFeel));
        addStyle(okCloseButton(lookAndFeel));
        addStyle(spaciousStyle(lookAndFeel));
        addStyle(strokelessStyle(lookAndFeel));
        addStyle(circularActionButton(lookAndFeel));
        addStyle(notificationStyle(lookAndFeel));
        addStyle(buttonInTree(lookAndFeel));
        addStyle(iconButton(lookAndFeel));
        addStyle(hoverIconButton(lookAndFeel));
        addStyle(hoverIconButtonBrighter(lookAndFeel));
        addStyle(win32CloseButton(lookAndFeel));
        addStyle(largeIconButton(lookAndFeel));
        addStyle(miniIconButton(lookAndFeel));
        addStyle(scrollButton(lookAndFeel));
        addStyle(closeButton(lookAndFeel));
        addStyle(closeButtonOnWhite(lookAndFeel));
        addStyle(refreshButton(lookAndFeel));
        addStyle(toolbarButton(lookAndFeel));
        addStyle(limitationsDemoButton(lookAndFeel));
        addStyle(limitations8TrackButton(lookAndFeel));
        addStyle(limitations16TrackButton(lookAndFeel));
        addStyle(limitationsEssentialsButton(lookAndFeel));
        addStyle(limitationsProducerButton(lookAndFeel));
        addStyle(limitationsExceededButton(lookAndFeel));
        addStyle(transportToolbarAction(lookAndFeel));
        addStyle(inMenuButton(lookAndFeel));
        addStyle(addButtonSmall(lookAndFeel));
        addStyle(homeburgerMenu(lookAndFeel));
        addStyle(createTextLink("Text link", lookAndFeel));
        addStyle(createTextLink("Image link", lookAndFeel));
        addStyle(hardwareDisplayButton(lookAndFeel));
        addStyle(alertButton(lookAndFeel));
        addStyle(createLinkStyle("Alert Text Link", lookAndFeel, "Alert Regular"));
    }

    private Style hardwareDisplayButton(final unnamed.DefaultLookAndFeel lookAndFeel) {
        final unnamed.ButtonDescriptor r = unnamed.ButtonDescriptor.create("Hardware Display Button", lookAndFeel);
        r.setSize(21);
        r.setInsetTop(10);
        r.setInsetRight(10);
        r.setMargin(0d);
        r.setBackground(lookAndFeel.palette().consoleColor());
        return r;
    }

    @Override
    public Style lookupStyle(final String name) {
        return getStyle(name);
    }

}
