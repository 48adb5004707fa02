/*
 * Builds the named set of button styles for one look and feel. create makes an empty set,
 * buildStyles adds every style in a fixed sequence, then refresh runs and an assertion checks the
 * state. Each style comes from a small factory; many start from createIconStyle or
 * createColoredButton and then adjust sizes, insets, layers or colours. The per-state layers
 * (default, hover, pressed) are each set up separately, and most styles derive an effect layer
 * from the default layer. Styles are read back by name through getStyle.
 */
package unnamed;

import java.util.List;

/**
 * The styles for ButtonDescriptor
 */
public class ButtonStyles
    extends ButtonStyleBase
    implements ButtonStylesApi
{

public static ButtonDescriptor addButtonSmall(final DefaultLookAndFeel lookAndFeel) {
    // Only the name and icon differ from closeButton and refreshButton, so all three share the
    // circular border and the hover and pressed fills.
    return createCircularIconButton(lookAndFeel, "Add button (small)", "add.svg");
}

public static ButtonDescriptor closeButtonOnWhite(final DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor button = createCircularIconButton(lookAndFeel, "Close button on white", "close.svg");
    // Unlike closeButton, this variant overrides the overall colour with the palette's neutral
    // colour after the circular setup.
    button.setColor(lookAndFeel.getPalette().neutralColor());
    return button;
}

public static ButtonDescriptor closeButton(final DefaultLookAndFeel lookAndFeel) {
    return createCircularIconButton(lookAndFeel, "Close button", "close.svg");
}

/**
 * Public and static, so it can be used without a set. The default layer gets the background fill;
 * hover and pressed reuse the "Circular" border with their own named palette fills. The hover and
 * pressed colours are looked up by close-button names even for the add and refresh buttons.
 */
public static ButtonDescriptor createCircularIconButton(final DefaultLookAndFeel lookAndFeel, final String name, final String icon) {
    final ColorPalette p = lookAndFeel.getPalette();
    final Resources r = lookAndFeel.getResources();
    final ButtonDescriptor style = ButtonDescriptor.create(name, lookAndFeel);
    style.getDefaultLayer().setFillColor(p.getBackgroundColor());
    style.getDefaultLayer().setDecoration(r.getBorder("Circular"));
    // The effect is a freshly created layer, not derived from the default layer as in most other
    // styles here.
    style.setEffect(Layer.create(lookAndFeel));
    style.getHoverLayer().setDecoration(r.getBorder("Circular"));
    style.getHoverLayer().setFillColor(p.getColor("Close button mouse over background"));
    style.getPressedLayer().setDecoration(r.getBorder("Circular"));
    style.getPressedLayer().setFillColor(p.getColor("Close button pressed background"));
    style.setIcon(icon);
    return style;
}

/**
 * Gives a borderless, see-through button where only the icon and foreground show: default and
 * pressed layers keep the background fill at opacity 0 and lose their decoration. On press, only
 * the foreground changes, to the highlight colour. Callers pass an empty icon and derive their
 * effect layer after their own changes.
 */
public static ButtonDescriptor createIconStyle(final String name, final String icon, final DefaultLookAndFeel lookAndFeel) {
    final ColorPalette palette = lookAndFeel.getPalette();
    final ButtonDescriptor iconStyle = ButtonDescriptor.create(name, lookAndFeel);
    iconStyle.setIcon(icon);
    // Only the top and right insets are zeroed; bottom and left keep whatever
    // ButtonDescriptor.create set.
    iconStyle.setInsetTop(0);
    iconStyle.setInsetRight(0);
    iconStyle.getDefaultLayer().setFillColor(palette.getBackgroundColor());
    iconStyle.getDefaultLayer().setOpacity(0);
    iconStyle.getPressedLayer().setFillColor(palette.getBackgroundColor());
    iconStyle.getPressedLayer().setOpacity(0);
    iconStyle.getDefaultLayer().setDecoration(null);
    iconStyle.getPressedLayer().setDecoration(null);
    iconStyle.getPressedLayer().setForeground(palette.getHighlightColor());
    iconStyle.setAccent(palette.getBackgroundColor());
    return iconStyle;
}

private static ButtonDescriptor okCloseButton(final DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor style = ButtonDescriptor.create("OK/Close Button", lookAndFeel);
    final Resources r = lookAndFeel.getResources();
    // The only change from a plain button is the frame, taken from the resources' OK border.
    style.setFrame(r.okBorder());
    return style;
}

private ButtonDescriptor limitations16TrackButton(final DefaultLookAndFeel lookAndFeel) {
    return createColoredButton(lookAndFeel, "Limitations 16 Track button", lookAndFeel.getPalette().track16Color());
}

private ButtonDescriptor inMenuButton(final DefaultLookAndFeel lookAndFeel) {
    // createIconStyle removed the default decoration, so the default border is put back on the
    // default layer here.
    final ButtonDescriptor style = createIconStyle("In-menu button", "", lookAndFeel);
    final Layer layer = style.getDefaultLayer();
    layer.setDecoration(lookAndFeel.getResources().defaultBorder());
    // The effect is derived after the border is restored, and its fill, foreground and colour are
    // then replaced with text and neutral colours.
    final Layer effect = layer.toEffect();
    style.setEffect(effect);
    effect.setFillColor(lookAndFeel.getPalette().getTextColor());
    effect.setForeground(lookAndFeel.getPalette().neutralColor());
    effect.setColor(lookAndFeel.getPalette().neutralColor());
    return style;
}

private ButtonDescriptor limitationsDemoButton(final DefaultLookAndFeel lookAndFeel) {
    // Both fills are derived from the muted colour and dimmed from its base colour, by 0.85 for
    // the normal state and 0.6 for the pressed state. Both are blended on the background, while
    // hover uses the muted colour undimmed.
    final Color pointColor = lookAndFeel.getPalette().mutedColor();
    final Color2 base = pointColor.getBaseColor();
    final Color normalFill = pointColor.derive();
    normalFill.setColor(base.scale(0.85f));
    normalFill.setBlendMode(BlendMode.BLENDED_ON_BACKGROUND);
    final Color pressedFill = pointColor.derive();
    pressedFill.setColor(base.scale(0.6f));
    pressedFill.setBlendMode(BlendMode.BLENDED_ON_BACKGROUND);
    final ButtonDescriptor result = ButtonDescriptor.create("Limitations Demo button", lookAndFeel);
    result.getDefaultLayer().setFillColor(normalFill);
    result.getPressedLayer().setFillColor(pressedFill);
    // The pressed layer is also bound to the accent colour, on top of its dimmed fill.
    result.getPressedLayer().setBinding(lookAndFeel.getPalette().getAccentColor());
    // The effect is derived after the normal fill is set, so it is built from the dimmed default
    // layer.
    result.setEffect(result.getDefaultLayer().toEffect());
    result.getHoverLayer().setFillColor(pointColor);
    result.setFrame(lookAndFeel.getResources().defaultBorder());
    result.setMargin(0.08d);
    result.setInsets(0, 0, 1, 1);
    return result;
}

private ButtonDescriptor miniIconButton(final DefaultLookAndFeel lookAndFeel) {
    // Starts from the plain icon style, then changes the label and shrinks the size to 13.
    final ButtonDescriptor button = iconButton(lookAndFeel);
    button.setLabel("Mini icon button");
    button.setSize(13);
    return button;
}

private ButtonDescriptor scrollButton(final DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor style = ButtonDescriptor.create("Scroll button", lookAndFeel);
    // Both layers lose their border and take the background fill, so only the foreground changes
    // between states.
    style.getDefaultLayer().setDecoration(null);
    style.getPressedLayer().setDecoration(null);
    style.getDefaultLayer().setFillColor(lookAndFeel.getPalette().getBackgroundColor());
    style.getPressedLayer().setFillColor(lookAndFeel.getPalette().getBackgroundColor());
    // The effect is derived before the default foreground is set on the next line; hover then uses
    // the text colour.
    style.setEffect(style.getDefaultLayer().toEffect());
    style.getDefaultLayer().setForeground(lookAndFeel.getPalette().hoverColor());
    style.getHoverLayer().setForeground(lookAndFeel.getPalette().getTextColor());
    return style;
}

private Style spaciousStyle(final DefaultLookAndFeel lookAndFeel) {
    // A default button with size 21 and 10 of top and right inset.
    final ButtonDescriptor r = ButtonDescriptor.create("Spacious", lookAndFeel);
    r.setSize(21);
    r.setInsetTop(10);
    r.setInsetRight(10);
    return r;
}

public static ButtonDescriptor refreshButton(final DefaultLookAndFeel lookAndFeel) {
    return createCircularIconButton(lookAndFeel, "Refresh button", "refresh.svg");
}

private ButtonDescriptor win32CloseButton(final DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor result = createIconStyle("Win32 Window close button", "", lookAndFeel);
    // Starts from the borderless icon style at size 21. The accent foreground is set before the
    // effect is derived. Hover fills with the pressed colour and a neutral foreground. Pressed
    // fills with the text colour and the pressed-text foreground. The default border is then used
    // as the frame.
    result.setSize(21);
    final ColorPalette p = lookAndFeel.getPalette();
    result.getDefaultLayer().setForeground(p.getAccentColor());
    result.setEffect(result.getDefaultLayer().toEffect());
    result.getHoverLayer().setFillColor(p.getPressedColor());
    result.getHoverLayer().setForeground(p.neutralColor());
    result.getPressedLayer().setFillColor(p.getTextColor());
    result.getPressedLayer().setForeground(p.pressedTextColor());
    result.setFrame(lookAndFeel.getResources().defaultBorder());
    return result;
}

private Style alertButton(final DefaultLookAndFeel lookAndFeel) {
    // Differs from a default button only by the "Alert Regular" label font and 10 of top and right
    // inset.
    final ButtonDescriptor r = ButtonDescriptor.create("Alert Button", lookAndFeel);
    r.setLabelFont(lookAndFeel.getFonts().getFont("Alert Regular"));
    r.setInsetTop(10);
    r.setInsetRight(10);
    return r;
}

private ButtonDescriptor limitationsEssentialsButton(final DefaultLookAndFeel lookAndFeel) {
    return createColoredButton(lookAndFeel, "Limitations Essentials button", lookAndFeel.getPalette().essentialsColor());
}

private ButtonDescriptor homeburgerMenu(final DefaultLookAndFeel lookAndFeel) {
    final ColorPalette palette = lookAndFeel.getPalette();
    // Built on the icon style, with explicit background, colour, accent and foreground and 7 of
    // top and right inset. The effect is derived from the default layer, then hover uses the
    // monitoring fill and highlight colours.
    final ButtonDescriptor button = createIconStyle("Homeburger menu", "", lookAndFeel);
    button.setBackgroundColor(palette.getBackgroundColor());
    button.setColor(palette.getTextColor());
    button.setAccent(palette.getBackgroundColor());
    button.setForeground(palette.getTextColor());
    button.setInsetTop(7);
    button.setInsetRight(7);
    button.setEffect(button.getDefaultLayer().toEffect());
    button.getHoverLayer().setFillColor(palette.monitoringColor());
    button.getHoverLayer().setForeground(palette.getHighlightColor());
    button.getHoverLayer().setColor(palette.getHighlightColor());
    return button;
}

private Style strokelessStyle(final DefaultLookAndFeel lookAndFeel) {
    // Size 21 with the "Strokeless button" border at opacity 0.04 on the default and pressed
    // layers.
    final ButtonDescriptor r = ButtonDescriptor.create("Strokeless", lookAndFeel);
    r.setSize(21);
    final Border border = lookAndFeel.getResources().getBorder("Strokeless button");
    // The same Border object is set on both layers rather than a copy for each.
    r.getDefaultLayer().setDecoration(border);
    r.getDefaultLayer().setOpacity(0.04d);
    r.getPressedLayer().setDecoration(border);
    r.getPressedLayer().setOpacity(0.04d);
    return r;
}

public ButtonDescriptor getSpacious() {
    // Works only because buildStyles added a style under the exact name "Spacious"; renaming one
    // without the other breaks this lookup.
    return getStyle("Spacious");
}

private Style buttonInTree(final DefaultLookAndFeel lookAndFeel) {
    // Size 15 with a named tree background and the shared strokeless border on the default and
    // pressed layers, without the opacity change used by the "Strokeless" style.
    final ButtonDescriptor buttonInTree = ButtonDescriptor.create("Button in tree", lookAndFeel);
    buttonInTree.setSize(15);
    buttonInTree.setBackgroundColor(lookAndFeel.getPalette().getColor("Button in tree background"));
    final Border border = lookAndFeel.getResources().getBorder("Strokeless button");
    buttonInTree.getDefaultLayer().setDecoration(border);
    buttonInTree.getPressedLayer().setDecoration(border);
    return buttonInTree;
}

private Style transportToolbarAction(final DefaultLookAndFeel lookAndFeel) {
    final ButtonDescriptor style = ButtonDescriptor.create("Transport toolbar action", lookAndFeel);
    // Only the label font changes, to the look and feel's default font.
    style.setLabelFont(lookAndFeel.getFonts().defaultFont());
    return style;
}

private Style notificationStyle(final DefaultLookAndFeel lookAndFeel) {
    // Size 25, 10 of top and right inset, and no margin. The default fill is a new colour
    // registered in the palette under its own name. The pressed fill falls back to the neutral
    // colour.
    final ButtonDescriptor r = ButtonDescriptor.create("Notification", lookAndFeel);
    r.setSize(25);
    r.setInsetTop(10);
    r.setInsetRight(10);
    r.setMargin(0d);
    final Color notificationButtonBackground = 
            Color.create("Notification Button Background",
                   new Color2(0, 0, 0, 0.5f));
    lookAndFeel.getPalette().register(notificationButtonBackground);
    r.getDefaultLayer().setFillColor(notificationButtonBackground);
    r.getPressedLayer().setFillColor(lookAndFeel.getPalette().neutralColor());
    return r;
}

private ButtonDescriptor iconButton(final DefaultLookAndFeel lookAndFeel) {
    // Plain icon style with no changes; miniIconButton builds on it.
    return createIconStyle("Icon button", "", lookAndFeel);
}

/**
 * Shared by "Text link", "Image link" (both with the bold font) and "Alert Text Link" (with the
 * alert font). Links have the "On" colour as foreground, no frame, background fill, all four
 * insets zero and size 17.
 */
private ButtonDescriptor createLinkStyle(final String name, final DefaultLookAndFeel lookAndFeel, final String fontName) {
    final ButtonDescriptor r = ButtonDescriptor.create(name, lookAndFeel);
    final ColorPalette p = lookAndFeel.getPalette();
    final Color textColor = p.getColor("On");
    final FontStyle fontStyle = lookAndFeel.getFonts().getFont(fontName);
    r.setForeground(textColor);
    r.setLabelFont(fontStyle);
    final Layer normal = r.getDefaultLayer();
    r.setEffect(normal.toEffect());
    final Color sel = p.getColor("Light Text");
    // The hover colour is set through the state lookup, using "Light Text", instead of
    // getHoverLayer as elsewhere in this class.
    r.layerFor(InteractionState.MOUSEOVER).setColor(sel);
    r.setFrame(null);
    r.setBackgroundColor(p.getBackgroundColor());
    r.setInsetTop(0);
    r.setInsetRight(0);
    r.setInsetBottom(0);
    r.setInsetLeft(0);
    r.setSize(17);
    return r;
}

/**
 * The default layer gets a derived copy of the point colour. The pressed colour is its base dimmed
 * by 0.6, and hover blends the base with an even 0.05 grey. The effect is derived from the default
 * layer before the loop below turns fills transparent and adds outlines.
 */
private ButtonDescriptor createColoredButton(final DefaultLookAndFeel lookAndFeel, final String name, final Color pointColor) {
    final Color2 base = pointColor.getBaseColor();
    final ButtonDescriptor result = ButtonDescriptor.create(name, lookAndFeel);
    result.getDefaultLayer().setColor(pointColor.derive());
    final Color pressedPaint = pointColor.derive();
    // The derived copy takes a darker base colour, so the point colour passed in keeps its own
    // value.
    pressedPaint.setColor(base.scale(0.6f));
    result.getPressedLayer().setColor(pressedPaint);
    final Color hoverPaint = pointColor.derive();
    hoverPaint.setColor(base.blend(new Color2(0.05d, 0.05d, 0.05d)));
    result.setEffect(result.getDefaultLayer().toEffect());
    result.getHoverLayer().setColor(hoverPaint);
    // every state is drawn as a flat outline in its own colour over a transparent fill
    for (final Layer layer : List.of(result.getDefaultLayer(), result.getPressedLayer(), result.getHoverLayer())) {
        final Color color = layer.getColor();
        // This changes the Color held by the layer, which came from derive(), not the point colour
        // argument.
        color.setBlendMode(BlendMode.BLENDED_ON_BACKGROUND);
        layer.setFillColor(Color.TRANSPARENT);
        // A new Border is made for each layer so each outline can bind to that layer's own colour.
        final Border b = Border.create(name, 5d);
        b.setColorBinding(color);
        b.setWidth(1.5d);
        b.setStyle(BorderStyle.FLAT);
        layer.setDecoration(b);
    }
    return result;
}

private Style circularActionButton(final DefaultLookAndFeel lookAndFeel) {
    // Same setup as the strokeless style, size 21 and opacity 0.04, but with the "Action button"
    // border shared by both layers.
    final ButtonDescriptor r = ButtonDescriptor.create("Action button (circular)", lookAndFeel);
    r.setSize(21);
    final Border border = lookAndFeel.getResources().getBorder("Action button");
    r.getDefaultLayer().setDecoration(border);
    r.getDefaultLayer().setOpacity(0.04d);
    r.getPressedLayer().setDecoration(border);
    r.getPressedLayer().setOpacity(0.04d);
    return r;
}

private ButtonDescriptor toolbarButton(final DefaultLookAndFeel lookAndFeel) {
    // An unchanged default descriptor, registered under its own name.
    return ButtonDescriptor.create("Toolbar button", lookAndFeel);
}

private ButtonDescriptor hoverIconButton(final DefaultLookAndFeel lookAndFeel) {
    // Colour bindings step from the hover colour at rest to text colour on hover and the accent
    // colour when pressed. The effect is derived after the resting binding is set.
    final ButtonDescriptor button = createIconStyle("Hover Icon button", "", lookAndFeel);
    button.getDefaultLayer().setBinding(lookAndFeel.getPalette().hoverColor());
    button.setEffect(button.getDefaultLayer().toEffect());
    button.getHoverLayer().setBinding(lookAndFeel.getPalette().getTextColor());
    button.getPressedLayer().setBinding(lookAndFeel.getPalette().getAccentColor());
    return button;
}

private ButtonDescriptor hoverIconButtonBrighter(final DefaultLookAndFeel lookAndFeel) {
    // Brighter than hoverIconButton: rests on the accent colour and uses the text colour for both
    // hover and press.
    final ButtonDescriptor button = createIconStyle("Hover Icon button (brighter)", "", lookAndFeel);
    button.getDefaultLayer().setBinding(lookAndFeel.getPalette().getAccentColor());
    button.setEffect(button.getDefaultLayer().toEffect());
    button.getHoverLayer().setBinding(lookAndFeel.getPalette().getTextColor());
    button.getPressedLayer().setBinding(lookAndFeel.getPalette().getTextColor());
    return button;
}

private ButtonDescriptor limitations8TrackButton(final DefaultLookAndFeel lookAndFeel) {
    return createColoredButton(lookAndFeel, "Limitations 8 Track button", lookAndFeel.getPalette().track8Color());
}

private ButtonDescriptor limitationsProducerButton(final DefaultLookAndFeel lookAndFeel) {
    return createColoredButton(lookAndFeel, "Limitations Producer button", lookAndFeel.getPalette().producerColor());
}

private ButtonDescriptor limitationsExceededButton(final DefaultLookAndFeel lookAndFeel) {
    // Uses the same muted colour as limitationsDemoButton, but through the outlined
    // createColoredButton path.
    return createColoredButton(lookAndFeel, "Limitations exceeded button", lookAndFeel.getPalette().mutedColor());
}

private ButtonDescriptor largeIconButton(final DefaultLookAndFeel lookAndFeel) {
    // The borderless icon style at size 35.
    final ButtonDescriptor button = createIconStyle("Large Icon button", "", lookAndFeel);
    button.setSize(35);
    return button;
}

    private Style createTextLink(final String name, final DefaultLookAndFeel lookAndFeel) {
        // Every text link gets the "Bold" font; only its name varies.
        return createLinkStyle(name, lookAndFeel, "Bold");
    }

    /**
     * Leaves the set empty; create and PushButtonStyles.createInstance use it, and only create
     * fills it.
     */
    protected ButtonStyles() {
    }

    /**
     * The order matters: styles are added first, then refresh runs, then the state is checked. The
     * check runs only when assertions are enabled.
     */
    public static ButtonStyles create(final DefaultLookAndFeel lookAndFeel) {
        final ButtonStyles result = new ButtonStyles();
        result.buildStyles(lookAndFeel);
        result.refresh();
        assert Check.verify(result.getState());
        return result;
    }

    /**
     * The cast holds for every style added by buildStyles, because each factory builds its result
     * with ButtonDescriptor.create.
     */
    public ButtonDescriptor getStyle(final String name) {
        return (ButtonDescriptor)super.lookupStyle(name);
    }

    /**
     * Calls reset and finishInit before any style is added. Each name passed to a factory here
     * becomes the key that getStyle and getSpacious look up.
     */
    protected final void buildStyles(final DefaultLookAndFeel lookAndFeel) {
        super.reset();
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
        // The alert link reuses the link builder directly with the "Alert Regular" font instead of
        // going through createTextLink.
        addStyle(createLinkStyle("Alert Text Link", lookAndFeel, "Alert Regular"));
    }

    private Style hardwareDisplayButton(final DefaultLookAndFeel lookAndFeel) {
        // Size 21, 10 of top and right inset, and no margin, with the console colour as
        // background.
        final ButtonDescriptor r = ButtonDescriptor.create("Hardware Display Button", lookAndFeel);
        r.setSize(21);
        r.setInsetTop(10);
        r.setInsetRight(10);
        r.setMargin(0d);
        r.setBackgroundColor(lookAndFeel.getPalette().consoleColor());
        return r;
    }

    @Override
    public Style lookupStyle(final String name) {
        // There is no recursion here: getStyle calls super.lookupStyle, not this override.
        return getStyle(name);
    }

}
