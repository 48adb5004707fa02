/*
 * Builds the default look and feel. A static factory creates the object, runs style initialization
 * and then refreshes colours. Overrides of the base class's protected factory methods each return
 * one style: most delegate to that style's own create method, and some then adjust colours, fonts,
 * borders or padding using the palette, fonts and resources. It also draws drop indicators onto a
 * BitmapGraphics as a 2-unit stroke, either an inset rectangle, a rounded inset rectangle or a
 * single horizontal or vertical line, and uses the palette's "Drop Indicator" colour when none is
 * given.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.BitmapGraphics;

public class DefaultLookAndFeel extends LookAndFeelBase implements LookAndFeel {

	/**
	 * The constructor is protected, so code outside subclasses and the package goes through this
	 * factory. Styles are initialized before colours are refreshed, and the completeness assertion
	 * runs only when Java assertions are enabled.
	 */
	public static DefaultLookAndFeel create() {
		var lookAndFeel = new DefaultLookAndFeel();
		lookAndFeel.initialize();
		lookAndFeel.refreshColors();
		// every style must be set up once initialization is done
		assert Check.isComplete(lookAndFeel.getStyles());
		return lookAndFeel;
	}
	
	/**
	 * Final, so subclasses cannot replace this step; it only delegates to initializeStyles.
	 */
	protected final void initialize() {
		initializeStyles();
	}

	protected DefaultLookAndFeel() {
	}
	
	@Override
	public void refreshColors() {
		// The base refresh runs first, and then the current theme options are stored in the
		// inherited themeOptions field, so that field reflects the latest refresh.
		super.refreshColors();
		themeOptions = ThemeOptions.current();
	}

	@Override
	protected Resources createResources() {
		// Most overrides below only pass this look and feel to the matching type's create method;
		// the ones that add setters after that call are commented where they differ.
		return Resources.create(this);
	}

	@Override
	protected ButtonStyles createButtonStyles() {
		return ButtonStyles.create(this);
	}

	@Override
	protected DefaultStyleSet createDefaultStyleSet() {
		return DefaultStyleSet.create(this);
	}

	@Override
	protected ScrollBarStyle createScrollBarStyle() {
		return ScrollBarStyle.create(this);
	}

	@Override
	protected SliderStyle createSliderStyle() {
		return SliderStyle.create(this);
	}
	
	@Override
	protected KnobStyle createKnobStyle() {
		return KnobStyle.create(this);
	}

	@Override
	protected TextFieldStyle createTextFieldStyle() {
		return TextFieldStyle.create(this);
	}

	@Override
	protected CheckBoxStyle createCheckBoxStyle() {
		return CheckBoxStyle.create(this);
	}

	@Override
	protected PanelStyle windowStyle() {
		// Active and inactive backgrounds share one palette colour, so an inactive window looks
		// the same as an active one. Border and shadow are cleared, and the casts fix the static
		// type that null is passed as.
		var style = PanelStyle.create("Window", this);
		var bg = getPalette().getColor("Window background");
		
		style.setBackground((ColorBinding)bg);
		style.setInactiveBackground((ColorBinding)bg);
		style.setBorder((Decoration)null);
		style.setShadow((Decoration)null);
		return style;
	}
	
	@Override
	protected PanelStyle framedWindowStyle() {
		var style = PanelStyle.create("Framed Window", this);
		var pal = getPalette();
		// Uses the "Panel body" colour instead of "Window background", looked up once for each
		// state; like the plain window, it has no border or shadow.
		style.setBackground((ColorBinding)pal.getColor("Panel body"));
		style.setInactiveBackground((ColorBinding)pal.getColor("Panel body"));
		style.setBorder((Decoration)null);
		style.setShadow((Decoration)null);
		return style;
	}

	@Override
	protected MenuStyle createMenuStyle() {
		return MenuStyle.create(this);
	}

	@Override
	protected PopupStyle createPopupStyle() {
		return PopupStyle.create(this);
	}

	@Override
	protected PanelStyle createPanelStyle() {
		return PanelStyle.create(this);
	}

	@Override
	protected PanelStyle createHighlightedPanelStyle() {
		var style = PanelStyle.create(this);
		// Starts from the plain panel style and only replaces both backgrounds with the palette's
		// highlight colour.
		style.setBackground((ColorBinding)getPalette().getHighlightColor());
		style.setInactiveBackground((ColorBinding)getPalette().getHighlightColor());
		return style;
	}

	@Override
	protected PanelStyle createBorderedPanelStyle() {
		return PanelStyle.createBordered(this);
	}

	@Override
	protected TooltipStyle createTooltipStyle() {
		return TooltipStyle.create(this);
	}

	@Override
	protected LabelStyle createLabelStyle() {
		return LabelStyle.create(this);
	}

	@Override
	protected LabelStyle createSecondaryLabelStyle() {
		return LabelStyle.create(this);
	}

	@Override
	protected LabelStyle createHeaderLabelStyle() {
		var style = LabelStyle.create(this);
		
		var pal = getPalette();
		// Header labels drop the background decoration, switch to the bold font and set the
		// palette text colour on the text layer.
		style.getBackgroundLayer().setDecoration((Decoration)null);
		style.setFont((Font)getFonts().getBoldFont());
		style.getTextLayer().setColor((ColorBinding)pal.getTextColor());
		return style;
	}

	@Override
	protected LayerBase createSwitchLayer() {
		return LayerBase.create("Switch", this);
	}

	@Override
	protected IndicatorStyle createIndicatorStyle() {
		// Indicator styles are unnamed and differ only in the palette colour passed in: the accent
		// colour here, and the active colour for the active variant and for the meter.
		return IndicatorStyle.create("", this, getPalette().getAccentColor());
	}

	@Override
	protected IndicatorStyle createActiveIndicatorStyle() {
		return IndicatorStyle.create("", this, getPalette().getActiveColor());
	}

	@Override
	protected MeterStyle createMeterStyle() {
		return MeterStyle.create("", this, getPalette().getActiveColor());
	}

	@Override
	protected FaderStyle createFaderStyle() {
		return FaderStyle.create("", this);
	}

	@Override
	protected GroupStyle createGroupStyle() {
		return GroupStyle.create("", this);
	}

	@Override
	protected LayerBase createColorLayer() {
		return LayerBase.create("color", this);
	}

	@Override
	protected TabStyle createTabStyle() {
		return TabStyle.create(this);
	}

	@Override
	protected ToggleButtonStyle createToggleButtonStyle() {
		return ToggleButtonStyle.create("Toggle button", this);
	}

	@Override
	protected ToggleButtonStyle createPrimaryToggleButtonStyle() {
		var style = ToggleButtonStyle.create("Primary toggle button", this);
		
		// The layer gets the shared button decoration, the primary button colour, its owner's
		// default effect and a matching label text colour; the secondary variant repeats these
		// steps with the secondary colours.
		LayerBase l = style.getLayer();

		l.setDecoration(getResources().getButtonDecoration());
		l.setColor(getPalette().getPrimaryButtonColor());
		l.setEffect((Effect)l.getOwner().getDefaultEffect());
		l.getLabel().setColor((ColorBinding)getPalette().getPrimaryButtonTextColor());

		return style;
	}

	@Override
	protected ToggleButtonStyle createSecondaryToggleButtonStyle() {
		var style = ToggleButtonStyle.create("Secondary toggle button", this);
		
		LayerBase l = style.getLayer();
		l.setDecoration(getResources().getButtonDecoration());
		l.setColor(getPalette().getSecondaryButtonColor());
		l.setEffect((Effect)l.getOwner().getDefaultEffect());
		l.getLabel().setColor((ColorBinding)getPalette().getSecondaryButtonTextColor());
		
		return style;
	}

	@Override
	protected SplitterStyle createSplitterStyle() {
		return SplitterStyle.create(this);
	}

	@Override
	protected ProgressBarStyle createProgressBarStyle() {
		return ProgressBarStyle.create(this);
	}

	@Override
	protected TreeStyle createTreeStyle() {
		return TreeStyle.create(this);
	}

	@Override
	protected TableStyle createTableStyle() {
		return TableStyle.create(this);
	}

	@Override
	protected RulerStyle createRulerStyle() {
		return RulerStyle.create(this);
	}

	@Override
	protected TimelineStyle createTimelineStyle() {
		return TimelineStyle.create(this);
	}

	@Override
	protected WaveformStyle createWaveformStyle() {
		return WaveformStyle.create(this);
	}

	@Override
	protected TrackStyle createTrackStyle() {
		return TrackStyle.create(this);
	}

	@Override
	protected TextAreaStyle consoleStyle() {
		var style = TextAreaStyle.create("Console", this);
		// The console is a text area with the resources' inset border added.
		style.setBorder((Decoration)getResources().getInsetBorder());
		return style;
	}

	@Override
	protected DialogStyle createDialogStyle() {
		return DialogStyle.create(this);
	}

	@Override
	protected ScrollPaneStyle createScrollPaneStyle() {
		return ScrollPaneStyle.create(this);
	}

	@Override
	protected DropDownStyle createDropDownStyle() {
		return DropDownStyle.create(this);
	}

	@Override
	protected BrowserStyle createBrowserStyle() {
		return BrowserStyle.create(this);
	}

	@Override
	protected BoxStyle createBoxStyle() {
		return BoxStyle.create(this);
	}

	@Override
	protected BoxStyle createSelectionBoxStyle() {
		var style = BoxStyle.create(this);
		var pal = getPalette();
		// Border and background share the background colour, so the border does not stand out.
		// Padding is 3 units on both axes, there is no spacing between items, and the box is
		// marked selectable.
		style.setBackgroundColor((ColorBinding)pal.getBackgroundColor());
		style.setBorderColor((ColorBinding)pal.getBackgroundColor());
		style.setForegroundColor((ColorBinding)pal.getForegroundColor());
        style.setAccentColor((ColorBinding)pal.getSelectionColor());
        style.setHorizontalPadding(3);
        style.setVerticalPadding(3);
        style.setSpacing(0);
        style.setSelectable(true);
		return style;
	}

	@Override
	protected BoxStyle createFocusBoxStyle() {
		var style = BoxStyle.create(this);
		var pal = getPalette();
		// Same as the selection box, except that the border takes the focus colour and selectable
		// is left as created.
		style.setBackgroundColor((ColorBinding)pal.getBackgroundColor());
		style.setBorderColor((ColorBinding)pal.getFocusColor());
		style.setForegroundColor((ColorBinding)pal.getForegroundColor());
        style.setAccentColor((ColorBinding)pal.getSelectionColor());
        style.setHorizontalPadding(3);
        style.setVerticalPadding(3);
        style.setSpacing(0);

		return style;
	}

	@Override
	protected BoxStyle createFlatBoxStyle() {
		var style = BoxStyle.create(this);
		
		// Every gap is zeroed and corners are square. The 2.0 border width is drawn in the
		// background colour, and text uses the text colour with the palette accent as accent
		// colour.
		style.setBackgroundColor((ColorBinding)getPalette().getBackgroundColor());
		style.setBorderColor((ColorBinding)getPalette().getBackgroundColor());
		style.setForegroundColor((ColorBinding)getPalette().getTextColor());
		style.setAccentColor((ColorBinding)getPalette().getAccentColor());
        style.setMargin(0);
        style.setHorizontalPadding(0);
        style.setVerticalPadding(0);
        style.setCornerRadius(0);
        style.setSpacing(0);
        style.setBorderWidth(2.0);

		return style;
	}

	@Override
	protected BoxStyle createOutlineBoxStyle() {
		BoxStyle style = BoxStyle.create(this);
		// Only the border colour differs from the default box style.
		style.setBorderColor((ColorBinding)getPalette().getBorderColor());
		return style;
	}

	@Override
	protected ColorPalette createColorPalette() {
		var p = ColorPalette.create();
		// TrackStyle.addColors receives the new palette before it is returned.
		TrackStyle.addColors(p);
		return p;
	}

	@Override
	protected StyleRegistry createStyleRegistry() {
		return StyleRegistry.create();
	}

	@Override
	protected IconStyle createIconStyle() {
		return IconStyle.create(this);
	}

	@Override
	protected GridStyle createGridStyle() {
		return GridStyle.create(this);
	}

	@Override
	protected GridStyle createLargeGridStyle() {
		var style = GridStyle.create(this);
		// The only change from the default grid style is a size of 25.
		style.setSize(25);
		return style;
	}

	@Override
	protected KeyboardStyle createKeyboardStyle() {
		return KeyboardStyle.create(this);
	}

	@Override
	protected EnvelopeStyle createEnvelopeStyle() {
		return EnvelopeStyle.create(this);
	}

	@Override
	protected GraphStyle createGraphStyle() {
		return GraphStyle.create(this);
	}

	@Override
	protected ScopeStyle createScopeStyle() {
		return ScopeStyle.create(this);
	}

	@Override
	protected StatusBarStyle createStatusBarStyle() {
		return StatusBarStyle.create(this);
	}
	
	public void drawDropIndicator(DrawContext ctx, BitmapGraphics g, Rect r, Color2 color) {
		// With no colour given, the palette's "Drop Indicator" binding is resolved against the
		// draw context on every call; the other drop indicator methods do the same.
		if (color == null) {
			color = getPalette().getColor("Drop Indicator").resolve(ctx);
		}

		g.setColor(color);
        g.setLineWidth(2.0);
        // The outline is inset by 1 and shrunk by 2, so the 2-wide stroke stays inside r. For x =
        // 10 and width 50, the path runs at 11 and 59 and the stroke covers 10 to 12 and 58 to 60.
        g.rectangle(r.getX() + 1.0, r.getY() + 1.0, r.getWidth() - 2L, r.getHeight() - 2L);
        g.stroke();
	}

	public void drawDropIndicatorScaled(DrawContext ctx, BitmapGraphics g, Rect r, double scale, Color2 color) {
		if (color == null) {
			color = getPalette().getColor("Drop Indicator").resolve(ctx);
		}

		g.setColor(color);
        g.setLineWidth(2.0);
        // Uses the same inset as the plain version; the corner radius is scale times the pixel
        // scale minus 1, so scale 4 at pixel scale 2 gives a radius of 7.
        g.roundedRectangle(r.getX() + 1.0, r.getY() + 1.0, r.getWidth() - 2L, r.getHeight() - 2L, scale * g.getPixelScale() - 1.0);
        g.stroke();
	}

	/**
	 * In both helpers, at places the line across its direction, and from and to give its endpoints
	 * along it. Callers therefore pass the same values whatever the orientation.
	 */
	public void drawDropIndicatorAuto(DrawContext ctx, BitmapGraphics g, Orientation direction, long at, long from, long to,
			Color2 color) {
		// Vertical orientation draws a horizontal line, and other orientations draw a vertical
		// one. The same three values are passed on in the same order to both helpers.
		if (direction.isVertical()) {
			drawDropIndicatorRect(ctx, g, at, from, to, color);
		} else {
			drawDropIndicatorRectFlipped(ctx, g, at, from, to, color);
		}
	}

	public void drawDropIndicatorRect(DrawContext ctx, BitmapGraphics g, long at, long from, long to,
			Color2 color) {
		if (color == null) {
			color = getPalette().getColor("Drop Indicator").resolve(ctx);
		}

		g.setColor(color);
        g.setLineWidth(2.0);
        // This draws a horizontal line at y = at + 1, from x = from to x = to. With width 2,
        // the stroke covers y from at to at + 2.
        g.moveTo(from, at + 1);
        g.lineTo(to, at + 1);
        g.stroke();
	}

	public void drawDropIndicatorRectFlipped(DrawContext ctx, BitmapGraphics g, long at, long from, long to,
			Color2 color) {
		if (color == null) {
			color = getPalette().getColor("Drop Indicator").resolve(ctx);
		}

		g.setColor(color);
        g.setLineWidth(2.0);
        // This draws a vertical line at x = at + 1, from y = from to y = to. The offset of 1
        // centres the 2-wide stroke between at and at + 2.
        g.moveTo(at + 1, from);
        g.lineTo(at + 1, to);
        g.stroke();
	}
}
