/*
 * Builds the named toggle button styles for the default look and feel and lets callers reach them
 * by name or by tab index. The static create factory constructs an instance, runs buildStyles
 * (which resets the base class, calls init and adds each style in a fixed order), then calls
 * finishInit and checks isValid under assertions. Many styles start from newStyle, which sets
 * padding, layer decorations, fills, strokes and derived effects for the selected and normal
 * states; each factory then overrides a few colors, icons, fonts, insets or alignments taken from
 * the look and feel's palette, resources and fonts. lookupStyle and lookupTab forward to findStyle
 * and getTab, which call the base class. The static helpers applyDetailTitleFont and
 * createBaseStyle need no instance.
 */
package unnamed;

/**
 * The set of toggle button styles used by the default look and feel.
 */
public class DefaultStyleSet extends TabStyleBase
	implements StyleSetProvider
{
	/**
	 * Styles are added by buildStyles before finishInit is called, and validity is checked only
	 * after both steps, so the returned set has gone through the whole sequence.
	 */
	public static DefaultStyleSet create(final DefaultLookAndFeel lnf)
	{
		final DefaultStyleSet styles = new DefaultStyleSet();
		// buildStyles is final, so this call runs the same reset, init and add sequence for any
		// subclass.
		styles.buildStyles(lnf);
		styles.finishInit();
		// The check sits inside a Java assert, so isValid is evaluated only when JVM assertions
		// are enabled; without them the set is returned unchecked.
		assert (Check.isTrue(styles.isValid()));

		return styles;
	}

	/**
	 * Protected and empty, so an instance made here has had neither buildStyles nor finishInit
	 * called on it; create performs both.
	 */
	protected DefaultStyleSet()
	{
		// styles are provided via #create
	}

	/**
	 * The same look and feel is passed to every factory, so all palette, resource and font values
	 * come from that one object. The name string handed to each factory is the name the style is
	 * created with.
	 */
	protected final void buildStyles(final DefaultLookAndFeel lookAndFeel)
	{
		// reset and init come before any addStyle call, so a repeated call to buildStyles goes
		// through reset and init again before the styles are added once more.
		super.reset();
		init();

		// The plain style comes straight from ToggleButtonStyle.create with no further settings,
		// unlike the factories that follow.
		addStyle(ToggleButtonStyle.create("Default", lookAndFeel));
		addStyle(createMenuStyle(lookAndFeel));
		addStyle(createDefaultNarrowStyle(lookAndFeel));

		// View and Big View are separate instances built with the same calls, except that Big View
		// uses different insets and sets no text alignment.
		addStyle(createViewStyle(lookAndFeel, "View"));
		addStyle(createBigViewStyle(lookAndFeel, "Big View"));
		// Built on createViewStyle under its own name, so it is a third, separate view instance
		// rather than a change to the View style added above.
		addStyle(createViewExpandUpStyle(lookAndFeel));
		addStyle(createBorderlessStyle(lookAndFeel));
		addStyle(createBorderlessHoverStyle(lookAndFeel));
		addStyle(createBorderlessHoverBrightStyle(lookAndFeel));
		addStyle(createBorderlessBackgroundlessStyle(lookAndFeel));
		addStyle(createBorderlessBoldStyle(lookAndFeel));
		addStyle(createBorderlessBigStyle(lookAndFeel));
		addStyle(createUnderlineStyle(lookAndFeel));
		addStyle(createRoundedFlatStyle(lookAndFeel));

		// Record and Solo fill their normal layers with palette colors looked up by key; the three
		// transparent styles below share one factory and differ only in name and in the color
		// passed as their normal-state text and icon color.
		addStyle(createRecordStyle(lookAndFeel));
		addStyle(createSoloStyle(lookAndFeel));
		addStyle(createMonitoringStyle(lookAndFeel));
		// The palette key used here is the same one createRecordStyle uses for its fills.
		addStyle(createTransparentStyle(lookAndFeel,
			"Record (transparent)",
			lookAndFeel.getPalette().getColor("Record button color")));
		// Solo (transparent) takes the monitoring buttons color, the same key createSoloStyle
		// fills with.
		addStyle(createTransparentStyle(lookAndFeel,
			"Solo (transparent)",
			lookAndFeel.getPalette().getColor("Monitoring buttons color")));
		addStyle(createTransparentStyle(lookAndFeel,
			"Automation (transparent)",
			lookAndFeel.getPalette().getColor("Automation Color")));

		addStyle(createInsideDisplayStyle(lookAndFeel));
		addStyle(createTransportDisplayStyle(lookAndFeel));
		addStyle(createDisplayStyle(lookAndFeel));
		addStyle(createAutomationOverrideStyle(lookAndFeel));
		addStyle(createRoundedFoldRightDownStyle(lookAndFeel));
		addStyle(createRoundedFoldRightUpStyle(lookAndFeel));
		// Called twice: true yields the style named Tree expand down and false the one named Tree
		// expand right, each with its own set of icons.
		addStyle(createTreeExpandStyle(lookAndFeel, true));
		addStyle(createTreeExpandStyle(lookAndFeel, false));
		addStyle(createAccordionTitleStyle(lookAndFeel));
		addStyle(createRadioStyle(lookAndFeel));
		addStyle(createFavoritesStyle(lookAndFeel));
		addStyle(createSimpleSolidSquareStyle(lookAndFeel));
		addStyle(createTagPillStyle(lookAndFeel));
		addStyle(createBrighterTagPillStyle(lookAndFeel));
		addStyle(createBrowserCategoryStyle(lookAndFeel));
		addStyle(createBubblePopupToggleStyle(lookAndFeel));
		addStyle(createFolderToggleStyle(lookAndFeel));
		addStyle(createInvertedFolderToggleStyle(lookAndFeel));
		addStyle(createToolbarActionMenuStyle(lookAndFeel));
		addStyle(createModulePathStyle(lookAndFeel));
		addStyle(createAuxiliaryDeviceToggleStyle(lookAndFeel));
		addStyle(createDetailClipButtonStyle(lookAndFeel));
		addStyle(createTimelineToolbarButtonStyle(lookAndFeel));
		addStyle(createModulePaletteTabStyle(lookAndFeel));
		addStyle(createSendToggleStyle(lookAndFeel));
	}

	/**
	 * The normal state shows radio_menu_item_on.svg and the selected state
	 * radio_menu_item_off.svg; the border is removed, and only the foreground and hover foreground
	 * colors come from the palette.
	 */
	private ToggleButtonStyle createRadioStyle(final DefaultLookAndFeel lookAndFeel)
	{
		final ToggleButtonStyle style = ToggleButtonStyle.create("Radio", lookAndFeel);
		style.getNormalState().setIcon("radio_menu_item_on.svg");
		style.getSelectedState().setIcon("radio_menu_item_off.svg");
		style.setBorder((Border) null);
		style.setForegroundColor(lookAndFeel.getPalette().getTextColor());
		style.setHoverForegroundColor(lookAndFeel.getPalette().getHighlightColor());
		return style;
	}

	/**
	 * Follows the radio pattern with favorite icons: on icon in the normal state, off icon in the
	 * selected state, no border, and the palette's favorite color as hover foreground.
	 */
	private ToggleButtonStyle createFavoritesStyle(final DefaultLookAndFeel lookAndFeel)
	{
		final ToggleButtonStyle style = ToggleButtonStyle.create("Favorites", lookAndFeel);
		style.getNormalState().setIcon("favorite_on.svg");
		style.getSelectedState().setIcon("favorite_off.svg");
		style.setBorder((Border) null);
		final ColorPalette palette = lookAndFeel.getPalette();
		style.setForegroundColor(palette.getTextColor());
		style.setHoverForegroundColor(palette.getFavoriteColor());
		return style;
	}

	/**
	 * A square style with no border: corner radius 0, the button color as the selected state's
	 * background and the accent color as the normal state's. The alignment value 5 is passed
	 * through unchanged.
	 */
	private ToggleButtonStyle createSimpleSolidSquareStyle(final DefaultLookAndFeel lookAndFeel)
	{
		final ToggleButtonStyle style =
			ToggleButtonStyle.create("Simple Solid Square", lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		style.setBorder((Border) null);
		style.setCornerRadius(0.0);
		style.setTextAlignment(5);
		style.getSelectedState().setBackgroundColor(palette.getButtonColor());
		style.getNormalState().setBackgroundColor(palette.getAccentColor());
		return style;
	}

	/**
	 * Uses the Pill border as decoration and padding 5 on both axes, then sets square corners, a
	 * dark button background when selected and a selection-colored background when normal, with
	 * the inverted color on normal text and icons. The alignment value 27 is passed through
	 * unchanged.
	 */
	private ToggleButtonStyle createBrowserCategoryStyle(final DefaultLookAndFeel lookAndFeel)
	{
		ToggleButtonStyle style = newStyle("Browser Category",
			lookAndFeel.getResources().getBorder("Pill"),
			5,
			5,
			lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		style.setCornerRadius(0.);
		style.getSelectedState().setBackgroundColor(palette.getDarkButtonColor());
		style.getNormalState().setBackgroundColor(palette.getSelectionColor());
		style.getNormalState().setTextColor(palette.getInvertedColor());
		style.getNormalState().setIconColor(palette.getInvertedColor());
		style.setTextAlignment(27);
		return style;
	}

	/**
	 * Uses the Rounded border with padding 3. The normal state is drawn with the selection color
	 * at opacity 0.13, with highlight text and icons; the selected state has a text-color
	 * background, highlight hover text and a dim text stroke.
	 */
	private ToggleButtonStyle createTagPillStyle(final DefaultLookAndFeel lookAndFeel)
	{
		ToggleButtonStyle style = newStyle("Tag Pill",
				lookAndFeel.getResources().getBorder("Rounded"),
				3,
				3,
			lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		style.setCornerRadius(0.);
		style.getSelectedState().setBackgroundColor(palette.getTextColor());
		style.getSelectedState().setHoverTextColor(palette.getHighlightColor());
		// The selected hover effect is derived from the default layer before that layer's stroke
		// color is assigned, so the stroke is set after the effect already exists.
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getDimTextColor());
		style.getNormalState().setBackgroundColor(palette.getSelectionColor());
		style.getNormalState().setTextColor(palette.getHighlightColor());
		style.getNormalState().setIconColor(palette.getHighlightColor());
		style.getNormalState().setOpacity(0.13);
		style.setTextAlignment(17);
		style.setSelectedForegroundColor(palette.getTextColor());
		return style;
	}

	/**
	 * Issues the same calls as createTagPillStyle except for the selected default layer stroke,
	 * which is the border color rather than the dim text color; a change to one pill style is not
	 * carried over to the other.
	 */
	private ToggleButtonStyle createBrighterTagPillStyle(final DefaultLookAndFeel lookAndFeel)
	{
		final ToggleButtonStyle style = newStyle("Brighter Tag Pill",
				lookAndFeel.getResources().getBorder("Rounded"),
				3,
				3,
			lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		style.setCornerRadius(0.);
		style.getSelectedState().setBackgroundColor(palette.getTextColor());
		style.getSelectedState().setHoverTextColor(palette.getHighlightColor());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getBorderColor());
		style.getNormalState().setBackgroundColor(palette.getSelectionColor());
		style.getNormalState().setTextColor(palette.getHighlightColor());
		style.getNormalState().setIconColor(palette.getHighlightColor());
		style.getNormalState().setOpacity(0.13);
		style.setTextAlignment(17);
		style.setSelectedForegroundColor(palette.getTextColor());

		return style;
	}

	/**
	 * @param index
	 *            The tab index.
	 * @return The button style at the specified index.
	 */
	@Override
	public ToggleButtonStyle getTab(final int index)
	{
		// Only delegates to the base class; the override narrows the declared result to
		// ToggleButtonStyle, and lookupTab reaches tabs through this method.
		return super.getTab(index);
	}

	/**
	 * Retrieves a ToggleButtonStyle.
	 *
	 * @param name
	 *            The style name.
	 * @return The style for the provided {@code name}.
	 */
	public ToggleButtonStyle findStyle(final String name)
	{
		// Calls super.lookupStyle rather than lookupStyle, because this class overrides
		// lookupStyle to call findStyle, and going through the override would recurse without end.
		// Every style added in buildStyles is a ToggleButtonStyle, so the cast holds for those; a
		// null from the base lookup passes through the cast as null.
		return (ToggleButtonStyle) super.lookupStyle(name);
	}

	private ToggleButtonStyle createMenuStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// Empty border and zero padding from newStyle; the text color is the resting foreground,
		// and the menu color replaces it on hover.
		final ToggleButtonStyle menu = newStyle("Menu", lookAndFeel.getResources().getEmptyBorder(), 0, 0, lookAndFeel);
		menu.setHoverForegroundColor(lookAndFeel.getPalette().getMenuColor());
		menu.setForegroundColor(lookAndFeel.getPalette().getTextColor());
		return menu;
	}

	/**
	 * Creates a new borderless ToggleButton style showing the given icon.
	 *
	 * @param name
	 *            The name of the new Style.
	 * @param iconName
	 *            The icon file name.
	 * @param lnf
	 *            The look and feel providing colors.
	 * @return The new ToggleButtonStyle object.
	 */
	public static ToggleButtonStyle createBaseStyle(final String name,
			final String iconName,
		final DefaultLookAndFeel lnf)
	{
		// Static, so it needs only the look and feel. Unlike newStyle it takes an icon name rather
		// than a decoration and padding, removes the border and fixes the padding of both states
		// at 0.
		final ColorPalette palette = lnf.getPalette();

		final ToggleButtonStyle style = ToggleButtonStyle.create(name, lnf);

		style.setIconName(iconName);
		style.setBorder((Border) null);
		style.getSelectedState().getDefaultLayer().setFillColor((ColorBinding) palette.getTextColor());
		style.getSelectedState().setPaddingX(0);
		style.getSelectedState().setPaddingY(0);
		// The hover effect is derived from the selected default layer after that layer's fill and
		// the zero padding are set; the hover layer's own fill is then set to the pressed color.
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getHoverLayer().setFillColor((ColorBinding) palette.getPressedColor());
		style.getNormalState().setBackgroundColor(palette.getPressedColor());
		style.getNormalState().setTextColor(palette.getAccentColor());
		style.getNormalState().setPaddingX(0);
		style.getNormalState().setPaddingY(0);

		return style;
	}

	private ToggleButtonStyle createUnderlineStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// Three named resource borders play different roles: the plain underline border is the
		// decoration given to newStyle, the pressed one decorates the selected state's pressed
		// layer, and the selected one becomes the normal state's frame.
		final Resources resources = lookAndFeel.getResources();
		final Border empty = resources.getBorder("Underline button");
		final Border down = resources.getBorder("Underline button (pressed)");
		final Border selected = resources.getBorder("Underline button (selected)");

		final ToggleButtonStyle style = newStyle("Underline", empty, 0, 0, lookAndFeel);
		// Color.DEFAULT replaces the foreground here, rather than a palette color.
		style.setForegroundColor(Color.DEFAULT);
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		final ColorPalette palette = lookAndFeel.getPalette();
		style.getSelectedState().getHoverLayer().setStrokeColor((ColorBinding) palette.getHighlightColor());
		// The pressed effect is derived from the hover layer after that layer's highlight stroke
		// is set; the pressed layer then gets its own decoration and accent stroke.
		style.getSelectedState().setPressedEffect((Effect) style.getSelectedState().getHoverLayer().toEffect());
		style.getSelectedState().getPressedLayer().setDecoration((Decoration) down);
		style.getSelectedState().getPressedLayer().setStrokeColor((ColorBinding) palette.getAccentColor());
		style.getNormalState().setFrame(selected);
		// This stroke goes on the selected default layer last, after the hover effect has already
		// been derived from that layer.
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getBorderColor());
		return style;
	}

	private ToggleButtonStyle createBorderlessStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// The bare newStyle result: empty border, zero padding and no further overrides.
		return newStyle("Borderless", lookAndFeel.getResources().getEmptyBorder(), 0, 0, lookAndFeel);
	}

	private ToggleButtonStyle createBorderlessHoverStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// On top of the empty-border base, adds highlight hover text and a border-colored stroke
		// to the selected state, and uses the text color for both the foreground and the selected
		// foreground.
		final ToggleButtonStyle style =
			newStyle("Borderless Hover", lookAndFeel.getResources().getEmptyBorder(), 0, 0, lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		style.getSelectedState().setHoverTextColor(palette.getHighlightColor());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getBorderColor());
		style.setForegroundColor(palette.getTextColor());
		style.setSelectedForegroundColor(palette.getTextColor());
		return style;
	}

	private ToggleButtonStyle createBorderlessHoverBrightStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// Issues the same calls as createBorderlessHoverStyle and differs only in name, so the two
		// must be edited separately, whether to keep them alike or to make them differ.
		final ToggleButtonStyle style =
			newStyle("Borderless Hover (bright)", lookAndFeel.getResources().getEmptyBorder(), 0, 0, lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		style.getSelectedState().setHoverTextColor(palette.getHighlightColor());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getBorderColor());
		style.setForegroundColor(palette.getTextColor());
		style.setSelectedForegroundColor(palette.getTextColor());
		return style;
	}

	private ToggleButtonStyle createBorderlessBackgroundlessStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// Only the foreground color is set on top of the empty-border base.
		final ToggleButtonStyle style =
			newStyle("Borderless Backgroundless", lookAndFeel.getResources().getEmptyBorder(), 0, 0, lookAndFeel);
		style.setForegroundColor(lookAndFeel.getPalette().getTextColor());
		return style;
	}

	private ToggleButtonStyle createBorderlessBigStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// Bold label font and text-color background in both states, with zero padding. Compared
		// with Borderless Bold, it has no padding and sets the alignment value 37; its other
		// settings match.
		final ToggleButtonStyle style =
			newStyle("Borderless Big", lookAndFeel.getResources().getEmptyBorder(), 0, 0, lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		style.getNormalState().setLabelFont((Font) lookAndFeel.getFonts().getFont("Bold"));
		style.getNormalState().setBackgroundColor(palette.getTextColor());
		style.getSelectedState().setLabelFont((Font) lookAndFeel.getFonts().getFont("Bold"));
		style.getSelectedState().setBackgroundColor(palette.getTextColor());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getBorderColor());
		style.getSelectedState().getHoverLayer().setStrokeColor((ColorBinding) palette.getHighlightColor());
		style.setTextAlignment(37);
		return style;
	}

	private ToggleButtonStyle createBorderlessBoldStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// Padding 5 in both states and no alignment override; the font, background and stroke
		// settings match Borderless Big.
		final ToggleButtonStyle style =
			newStyle("Borderless Bold", lookAndFeel.getResources().getEmptyBorder(), 5, 5, lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		style.getNormalState().setLabelFont((Font) lookAndFeel.getFonts().getFont("Bold"));
		style.getNormalState().setBackgroundColor(palette.getTextColor());
		style.getSelectedState().setLabelFont((Font) lookAndFeel.getFonts().getFont("Bold"));
		style.getSelectedState().setBackgroundColor(palette.getTextColor());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getBorderColor());
		style.getSelectedState().getHoverLayer().setStrokeColor((ColorBinding) palette.getHighlightColor());
		return style;
	}

	private ToggleButtonStyle createBubblePopupToggleStyle(final DefaultLookAndFeel lookAndFeel)
	{
		final ToggleButtonStyle style =
			newStyle("Bubble Popup Toggle", lookAndFeel.getResources().getEmptyBorder(), 0, 0, lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		// The local named microphone holds the palette selection color and serves as the normal
		// state's text and icon color.
		final Color microphone = lookAndFeel.getPalette().getSelectionColor();
		style.getNormalState().setTextColor(microphone);
		style.getNormalState().setIconColor(microphone);
		style.getSelectedState().setTextColor(palette.getHighlightColor());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		// The selected state's highlight is set on the default layer after the hover effect has
		// been derived from that layer.
		style.getSelectedState().getDefaultLayer().setHighlightColor((ColorBinding) palette.getDimTextColor());
		style.setForegroundColor(palette.getTextColor());
		style.setSelectedForegroundColor(palette.getTextColor());
		return style;
	}

	private ToggleButtonStyle createFolderToggleStyle(final DefaultLookAndFeel lookAndFeel)
	{
		final ToggleButtonStyle style =
			newStyle("Folder Toggle", lookAndFeel.getResources().getEmptyBorder(), 0, 0, lookAndFeel);
		// The local group_track holds the highlight color, used as the hover foreground; the
		// selected state shows group_track.svg and the normal state group_track_open.svg.
		final Color group_track = lookAndFeel.getPalette().getHighlightColor();
		final Color foregroundColor = lookAndFeel.getPalette().getTextColor();
		style.setHoverForegroundColor(group_track);
		style.setForegroundColor(foregroundColor);
		style.getSelectedState().setIcon("group_track.svg");
		style.getNormalState().setIcon("group_track_open.svg");
		return style;
	}

	private ToggleButtonStyle createInvertedFolderToggleStyle(final DefaultLookAndFeel lookAndFeel)
	{
		final ToggleButtonStyle style =
			newStyle("Folder Toggle (Inverted)", lookAndFeel.getResources().getEmptyBorder(), 0, 0, lookAndFeel);
		final ColorPalette palette = lookAndFeel.getPalette();
		// The local named background holds the inverted color, which is used for the hover and
		// pressed foregrounds, while the resting foreground stays the text color; the icons match
		// the plain folder toggle.
		final Color background = palette.getInvertedColor();

		style.setForegroundColor(palette.getTextColor());
		style.setPressedForegroundColor(background);
		style.setHoverForegroundColor(background);
		style.getSelectedState().setIcon("group_track.svg");
		style.getNormalState().setIcon("group_track_open.svg");
		return style;
	}

	private ToggleButtonStyle createRoundedFlatStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// newStyle with the Strokeless button border and padding 5; nothing else is changed.
		return newStyle("Rounded flat", lookAndFeel.getResources().getBorder("Strokeless button"), 5, 5,
				lookAndFeel);
	}

	/**
	 * Creates a new style, customized for buttons.
	 *
	 * @param name
	 *            The name identifying this Style.
	 * @param decoration
	 *            A Decoration for the style.
	 * @param padX
	 *            The horizontal padding.
	 * @param padY
	 *            The vertical padding.
	 * @param lnf
	 *            The look and feel providing colors.
	 * @return The new Style.
	 */
	public ToggleButtonStyle newStyle(final String name,
			final Border decoration,
			final int padX,
			final int padY,
		final DefaultLookAndFeel lnf)
	{
		// Shared base for many styles in this class. Callers override settings after it returns,
		// so each value set here lasts only until a caller's later call replaces it.
		final ColorPalette palette = lnf.getPalette();

		final ToggleButtonStyle style = ToggleButtonStyle.create(name, lnf);

		// Padding is set per state, so a caller that later changes one state's padding leaves the
		// other state at padX and padY.
		style.getSelectedState().setPaddingX(padX);
		style.getSelectedState().setPaddingY(padY);
		style.getNormalState().setPaddingX(padX);
		style.getNormalState().setPaddingY(padY);

		style.getSelectedState().getDefaultLayer().setDecoration(decoration);
		style.getSelectedState().getDefaultLayer().setFillColor((ColorBinding) palette.getTextColor());
		// The selected hover effect is derived from the default layer after its decoration and
		// text-color fill are set but before its border-colored stroke is. The hover layer then
		// gets the pressed color at opacity 0, and the pressed layer gets the same decoration with
		// a shadow fill.
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getBorderColor());
		style.getSelectedState().getHoverLayer().setFillColor((ColorBinding) palette.getPressedColor());
		style.getSelectedState().getHoverLayer().setOpacity(0.0);
		style.getSelectedState().getPressedLayer().setDecoration(decoration);
		style.getSelectedState().getPressedLayer().setFillColor((ColorBinding) palette.getShadowColor());

		style.getNormalState().getDefaultLayer().setDecoration(decoration);
		style.getNormalState().getDefaultLayer().setFillColor((ColorBinding) palette.getPressedColor());
		// The normal state's default layer keeps the pressed color as its fill but at opacity 0,
		// with an accent stroke.
		style.getNormalState().getDefaultLayer().setOpacity(0.0);
		style.getNormalState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getAccentColor());
		// The normal pressed effect is derived from the default layer only after that layer's
		// decoration, fill, zero opacity and accent stroke are in place; the pressed layer's
		// shadow fill is set afterwards.
		style.getNormalState().setPressedEffect((Effect) style.getNormalState().getDefaultLayer().toEffect());
		style.getNormalState().getPressedLayer().setFillColor((ColorBinding) palette.getShadowColor());

		return style;
	}

	/** A generic ToggleButtonStyle with a padding of one in each state. */
	private ToggleButtonStyle createDefaultNarrowStyle(final DefaultLookAndFeel lnf)
	{
		// Created directly rather than through newStyle, so it carries none of that helper's
		// decorations, fills or derived effects.
		final ToggleButtonStyle style = ToggleButtonStyle.create("Default (narrow)", lnf);
		style.getSelectedState().setPaddingX(1);
		style.getSelectedState().setPaddingY(1);
		style.getNormalState().setPaddingX(1);
		style.getNormalState().setPaddingY(1);
		return style;
	}

	private ToggleButtonStyle createViewStyle(final DefaultLookAndFeel lookAndFeel, final String name)
	{
		final ColorPalette palette = lookAndFeel.getPalette();
		final Resources resources = lookAndFeel.getResources();
		final ToggleButtonStyle style = ToggleButtonStyle.create(name, lookAndFeel);
		// The selected state takes the view border as frame and the view text color as background;
		// the normal state takes the view selected border and the view selected color. The
		// selected pressed layer is also filled with the view selected color.
		style.getSelectedState().setFrame(resources.getViewBorder());
		style.getNormalState().setFrame(resources.getViewSelectedBorder());
		style.getSelectedState().setBackgroundColor(palette.getViewTextColor());
		style.getNormalState().setBackgroundColor(palette.getViewSelectedColor());
		style.getNormalState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getAccentColor());
		style.getNormalState().getPressedLayer().setStrokeColor((ColorBinding) palette.getViewPressedColor());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getBorderColor());
		style.getSelectedState().getHoverLayer().setStrokeColor((ColorBinding) palette.getHighlightColor());
		style.getSelectedState().getPressedLayer().setFillColor((ColorBinding) palette.getViewSelectedColor());
		// Square corners, insets of 3 on every side and the alignment value 17 are set here;
		// createViewExpandUpStyle overrides the insets and sets the same alignment again.
		style.setCornerRadius(0.);
		style.setInsets(3, 3, 3, 3);
		style.setTextAlignment(17);
		return style;
	}

	/**
	 * Issues the same calls as createViewStyle, except that the insets are 7, 7, 1, 1 and no text
	 * alignment is set.
	 */
	private ToggleButtonStyle createBigViewStyle(final DefaultLookAndFeel lookAndFeel, final String name)
	{
		final ColorPalette palette = lookAndFeel.getPalette();
		final Resources resources = lookAndFeel.getResources();
		final ToggleButtonStyle style = ToggleButtonStyle.create(name, lookAndFeel);
		style.getSelectedState().setFrame(resources.getViewBorder());
		style.getNormalState().setFrame(resources.getViewSelectedBorder());
		style.getSelectedState().setBackgroundColor(palette.getViewTextColor());
		style.getNormalState().setBackgroundColor(palette.getViewSelectedColor());
		style.getNormalState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getAccentColor());
		style.getNormalState().getPressedLayer().setStrokeColor((ColorBinding) palette.getViewPressedColor());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().getDefaultLayer().setStrokeColor((ColorBinding) palette.getBorderColor());
		style.getSelectedState().getHoverLayer().setStrokeColor((ColorBinding) palette.getHighlightColor());
		style.getSelectedState().getPressedLayer().setFillColor((ColorBinding) palette.getViewSelectedColor());
		style.setCornerRadius(0.);
		style.setInsets(7, 7, 1, 1);
		return style;
	}

	private ToggleButtonStyle createToolbarActionMenuStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// Menu font, toolbar-colored background with accent text and icon, the menu border as the
		// normal frame, normal-state opacity 0 and insets 0, 0, 1, 1.
		final ToggleButtonStyle style = ToggleButtonStyle.create("Toolbar Action Menu", lookAndFeel);
		style.setFont(lookAndFeel.getFonts().getMenuFont());
		final ColorPalette palette = lookAndFeel.getPalette();

		style.getNormalState().setBackgroundColor(palette.getToolbarColor());
		style.getNormalState().setTextColor(palette.getAccentColor());
		style.getNormalState().setIconColor(palette.getAccentColor());
		style.getNormalState().setFrame(lookAndFeel.getResources().getMenuBorder());
		style.getNormalState().setOpacity(0.0);
		style.setInsets(0, 0, 1, 1);

		return style;
	}

	private ToggleButtonStyle createViewExpandUpStyle(final DefaultLookAndFeel lookAndFeel)
	{
		// Inherits the view frames, colors and strokes from createViewStyle, then puts
		// popup_arrow_up.svg on both default layers, shrinks the padding to 1, sets the view
		// border and the view text foreground, and replaces the insets with 4, 4, 3, 3.
		final ToggleButtonStyle style = createViewStyle(lookAndFeel, "View expand up");
		final String svg = "popup_arrow_up.svg";
		style.getSelectedState().getDefaultLayer().setIconFile(svg);
		style.getSelectedState().setPaddingX(1);
		style.getSelectedState().setPaddingY(1);
		style.getNormalState().getDefaultLayer().setIconFile(svg);
		style.getNormalState().setPaddingX(1);
		style.getNormalState().setPaddingY(1);

		final Resources resources = lookAndFeel.getResources();
		final ColorPalette palette = lookAndFeel.getPalette();
		style.setBorder(resources.getViewBorder());
		style.setForegroundColor(palette.getViewTextColor());
		// Both pressed effects are derived from their default layers after the icon files have
		// been set on them.
		style.getSelectedState().setPressedEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getNormalState().setPressedEffect((Effect) style.getNormalState().getDefaultLayer().toEffect());
		style.setInsets(4, 4, 3, 3);
		style.setTextAlignment(17);

		return style;
	}

	private ToggleButtonStyle createAccordionTitleStyle(final DefaultLookAndFeel theme)
	{
		// The colors come from four palette keys. The normal state's default fill uses the key
		// named selected background, and the selected state's default fill uses the key named
		// unselected background.
		final ColorPalette p = theme.getPalette();
		final ToggleButtonStyle s = ToggleButtonStyle.create("Accordion title", theme);
		s.setInsets(5, 0, 1, 1);

		final Color surface = p.getColor("Abstract Button Unselected Background");
		final Color surfaceSelected = p.getColor("Abstract Button Selected Background");
		final Color surfacePressed = p.getColor("Abstract Button Pressed Background");
		final Color stroke = p.getColor("Abstract Button Stroke");
		// Builds a stroke border named Abstract from the stroke color; the numbers 0.0 and 1.0 are
		// passed through unchanged.
		s.setBorder(Border.createStroke("Abstract", stroke, 0.0, 1.0));
		s.setCornerRadius(0d);
		s.setIconName("filter_accordion.svg");

		s.getSelectedState().getDefaultLayer().setFillColor((ColorBinding) surface);

		s.getSelectedState().getPressedLayer().setFillColor((ColorBinding) surfacePressed);
		// Here the selected hover effect is derived from the pressed layer, after that layer's
		// pressed fill is set, rather than from the default layer; the hover layer's fill is then
		// set to the unselected surface.
		s.getSelectedState().setHoverEffect((Effect) s.getSelectedState().getPressedLayer().toEffect());

		s.getSelectedState().getHoverLayer().setFillColor((ColorBinding) surface);
		s.getSelectedState().setTextColor(p.getHighlightColor());

		s.getSelectedState().setIconColor(p.getHighlightColor());

		s.getNormalState().getDefaultLayer().setFillColor((ColorBinding) surfaceSelected);

		s.getNormalState().getPressedLayer().setFillColor((ColorBinding) surfacePressed);

		s.getNormalState().setTextColor(p.getAccordionTextColor());
		s.getNormalState().setIconColor(p.getAccordionTextColor());
		// Only the normal state gets the title font; the selected state's label font is not set
		// here.
		s.getNormalState().setLabelFont((Font) theme.getFonts().getTitleFont());
		return s;
	}

	private ToggleButtonStyle createRecordStyle(final DefaultLookAndFeel lnf)
	{
		final ColorPalette p = lnf.getPalette();
		final ToggleButtonStyle s = ToggleButtonStyle.create("Record", lnf);
		// The normal state's default and pressed layers are both filled from the same record color
		// key, so they share one fill color.
		s.getNormalState().getDefaultLayer().setFillColor((ColorBinding) p.getColor("Record button color"));
		s.getNormalState().getPressedLayer().setFillColor((ColorBinding) p.getColor("Record button color"));
		return s;
	}

	private ToggleButtonStyle createSoloStyle(final DefaultLookAndFeel lnf)
	{
		final ColorPalette p = lnf.getPalette();
		final ToggleButtonStyle s = ToggleButtonStyle.create("Solo", lnf);
		// Uses the same two-layer fill as Record, but with the monitoring color, and adds a margin
		// of 1 on both axes in both states.
		s.getNormalState().getDefaultLayer().setFillColor((ColorBinding) p.getColor("Monitoring buttons color"));
		s.getNormalState().getPressedLayer().setFillColor((ColorBinding) p.getColor("Monitoring buttons color"));
		s.getNormalState().setMarginX(1);
		s.getNormalState().setMarginY(1);
		s.getSelectedState().setMarginX(1);
		s.getSelectedState().setMarginY(1);
		return s;
	}

	private ToggleButtonStyle createMonitoringStyle(final DefaultLookAndFeel lnf)
	{
		final ColorPalette p = lnf.getPalette();
		final ToggleButtonStyle s =
			newStyle("Monitoring (borderless)", lnf.getResources().getEmptyBorder(), 0, 0, lnf);
		s.getNormalState().setTextColor(p.getColor("Monitoring buttons color"));
		return s;
	}

	private ToggleButtonStyle createTransparentStyle(final DefaultLookAndFeel lnf,
		final String styleName, final Color iconColor)
	{
		// The display border goes to newStyle as the layer decoration, while setBorder below puts
		// the flat border on the style itself. With Record (transparent), for example, iconColor
		// is the Record button color, which becomes the normal state's text and icon color, while
		// the selected state uses dim text.
		final ToggleButtonStyle s = newStyle(styleName, lnf.getResources().getDisplayBorder(), 0, 0, lnf);
		final ColorPalette p = lnf.getPalette();
		s.setInsets(0, 0, 0, 0);
		s.setCornerRadius(0d);
		s.setForegroundColor(p.getTextColor());
		s.setBorder(lnf.getResources().getFlatBorder());
		s.getSelectedState().setTextColor(p.getDimTextColor());
		s.getSelectedState().setIconColor(p.getDimTextColor());
		s.getNormalState().setTextColor(iconColor);
		s.getNormalState().setIconColor(iconColor);
		// The normal default layer also gets a text-color overlay.
		s.getNormalState().getDefaultLayer().setOverlayColor((ColorBinding) p.getTextColor());
		return s;
	}

	private ToggleButtonStyle createInsideDisplayStyle(final DefaultLookAndFeel lnf)
	{
		// Margin 1 in both states. All four hover and pressed effects are derived from the default
		// layers after their highlight colors are set. The normal highlight is the accent color
		// here, and that is the only difference from Transport Display.
		final ToggleButtonStyle style =
			newStyle("Inside Display", lnf.getResources().getEmptyBorder(), 0, 0, lnf);
		final ColorPalette palette = lnf.getPalette();
		style.getNormalState().getDefaultLayer().setHighlightColor((ColorBinding) palette.getAccentColor());
		style.setForegroundColor(palette.getTextColor());
		style.getSelectedState().getDefaultLayer().setHighlightColor((ColorBinding) palette.getDimTextColor());
		style.getNormalState().setMarginX(1);
		style.getNormalState().setMarginY(1);
		style.getSelectedState().setMarginX(1);
		style.getSelectedState().setMarginY(1);
		style.getNormalState().setHoverEffect((Effect) style.getNormalState().getDefaultLayer().toEffect());
		style.getNormalState().setPressedEffect((Effect) style.getNormalState().getDefaultLayer().toEffect());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().setPressedEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.setSelectedForegroundColor(palette.getTextColor());
		return style;
	}

	private ToggleButtonStyle createTransportDisplayStyle(final DefaultLookAndFeel lnf)
	{
		// Issues the same calls as createInsideDisplayStyle except for the normal default layer's
		// highlight, which is the selection color.
		final ToggleButtonStyle style =
				newStyle("Transport Display", lnf.getResources().getEmptyBorder(), 0, 0, lnf);
			final ColorPalette palette = lnf.getPalette();
		style.getNormalState().getDefaultLayer().setHighlightColor((ColorBinding) palette.getSelectionColor());
		style.setForegroundColor(palette.getTextColor());
		style.getSelectedState().getDefaultLayer().setHighlightColor((ColorBinding) palette.getDimTextColor());
		style.getNormalState().setMarginX(1);
		style.getNormalState().setMarginY(1);
		style.getSelectedState().setMarginX(1);
		style.getSelectedState().setMarginY(1);
		style.getNormalState().setHoverEffect((Effect) style.getNormalState().getDefaultLayer().toEffect());
		style.getNormalState().setPressedEffect((Effect) style.getNormalState().getDefaultLayer().toEffect());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().setPressedEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.setSelectedForegroundColor(palette.getTextColor());
		return style;
	}

	private ToggleButtonStyle createDisplayStyle(final DefaultLookAndFeel lnf)
	{
		// The display border serves both as the newStyle decoration and as the style's border.
		// Both states share the display background; the selected state has dim text and icons, the
		// normal state accent ones.
		final ToggleButtonStyle style = newStyle("Display", lnf.getResources().getDisplayBorder(), 0, 0, lnf);
		style.setInsets(1, 1, 1, 1);
		style.setCornerRadius(0d);
		style.setBorder(lnf.getResources().getDisplayBorder());
		style.getSelectedState().setTextColor(lnf.getPalette().getDimTextColor());
		style.getSelectedState().setIconColor(lnf.getPalette().getDimTextColor());
		style.getSelectedState().setBackgroundColor(lnf.getPalette().getDisplayBackgroundColor());
		style.getNormalState().setTextColor(lnf.getPalette().getAccentColor());
		style.getNormalState().setIconColor(lnf.getPalette().getAccentColor());
		style.getNormalState().setBackgroundColor(lnf.getPalette().getDisplayBackgroundColor());
		return style;
	}

	private ToggleButtonStyle createAutomationOverrideStyle(final DefaultLookAndFeel lnf)
	{
		// Created directly, not through newStyle. The normal default fill and the selected default
		// highlight are set before any toEffect call, so all four effects are derived from
		// already-colored default layers. The selected frame is removed.
		final ToggleButtonStyle style =
			ToggleButtonStyle.create("Automation override", lnf);

		final Color bg = lnf.getPalette().getOverrideColor();

		style.getNormalState().getDefaultLayer().setFillColor((ColorBinding) bg);

		style.getSelectedState().getDefaultLayer().setHighlightColor((ColorBinding) lnf.getPalette().getDimTextColor());
		style.getSelectedState().setFrame((Border) null);
		style.getSelectedState().setBackgroundColor(lnf.getPalette().getTextColor());
		style.getNormalState().setHoverEffect((Effect) style.getNormalState().getDefaultLayer().toEffect());
		style.getNormalState().setPressedEffect((Effect) style.getNormalState().getDefaultLayer().toEffect());
		style.getSelectedState().setHoverEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());
		style.getSelectedState().setPressedEffect((Effect) style.getSelectedState().getDefaultLayer().toEffect());

		style.setSelectedForegroundColor(lnf.getPalette().getTextColor());

		return style;
	}

	/** Returns a style useable with tree triangle buttons. */
	private ToggleButtonStyle createTreeExpandStyle(final DefaultLookAndFeel lnf,
		final boolean expandDown)
	{
		final ColorPalette p = lnf.getPalette();
		// Tracing expandDown false gives the name Tree expand right: the selected default, hover
		// and pressed layers get fold_arrow_down.svg, and both normal layers get
		// fold_arrow_right.svg. True gives the empty, filled and down-right triangle icons in the
		// same places.
		final ToggleButtonStyle s = ToggleButtonStyle.create(expandDown ? "Tree expand down"
			: "Tree expand right", lnf);

		final Color def = p.getTextColor();
		final Color hover = p.getHighlightColor();
		final String defaultIcon = expandDown ? "fold_triangle_right_empty.svg"
			: "fold_arrow_down.svg";
		final String onIcon = expandDown ? "fold_triangle_right_filled.svg"
			: "fold_arrow_down.svg";
		final String hoverIcon = expandDown ? "fold_triangle_down_right.svg"
			: "fold_arrow_right.svg";

		s.getSelectedState().setPaddingX(1);
		s.getSelectedState().setPaddingY(1);
		s.getSelectedState().getDefaultLayer().setIconFile(defaultIcon);
		// Every layer touched here uses the text-color fill and has its decoration cleared; only
		// the normal layers also get the highlight color.
		s.getSelectedState().getDefaultLayer().setFillColor((ColorBinding) def);
		s.getSelectedState().getDefaultLayer().setDecoration((Decoration) null);
		// The hover effect is derived after the selected default layer has its icon, fill and
		// cleared decoration; the hover layer's icon is then switched to onIcon.
		s.getSelectedState().setHoverEffect((Effect) s.getSelectedState().getDefaultLayer().toEffect());

		s.getSelectedState().getHoverLayer().setIconFile(onIcon);
		s.getSelectedState().getPressedLayer().setIconFile(onIcon);
		s.getSelectedState().getPressedLayer().setFillColor((ColorBinding) def);
		s.getSelectedState().getPressedLayer().setDecoration((Decoration) null);

		s.getNormalState().setPaddingX(1);
		s.getNormalState().setPaddingY(1);
		s.getNormalState().getDefaultLayer().setIconFile(hoverIcon);
		s.getNormalState().getDefaultLayer().setFillColor((ColorBinding) def);
		s.getNormalState().getDefaultLayer().setHighlightColor((ColorBinding) hover);
		s.getNormalState().getDefaultLayer().setDecoration((Decoration) null);
		s.getNormalState().getPressedLayer().setIconFile(hoverIcon);
		s.getNormalState().getPressedLayer().setFillColor((ColorBinding) def);
		s.getNormalState().getPressedLayer().setHighlightColor((ColorBinding) hover);
		s.getNormalState().getPressedLayer().setDecoration((Decoration) null);

		return s;
	}

	private ToggleButtonStyle createRoundedFoldRightDownStyle(final DefaultLookAndFeel lnf)
	{
		// Both fold styles use fold_arrow_right_big.svg on their selected layers and differ only
		// in the normal-state icon: down here, up in the next factory.
		return createFoldStyle("Rounded fold right/down",
			"fold_arrow_right_big.svg", "fold_arrow_down_big.svg", lnf);
	}

	private ToggleButtonStyle createRoundedFoldRightUpStyle(final DefaultLookAndFeel lnf)
	{
		return createFoldStyle("Rounded fold right/up",
			"fold_arrow_right_big.svg", "fold_arrow_up_big.svg", lnf);
	}

	private ToggleButtonStyle createFoldStyle(final String styleName,
		final String defaultSVG, final String onSVG, final DefaultLookAndFeel lnf)
	{
		// Empty-border newStyle base. The selected default and pressed layers show defaultSVG, and
		// the normal default and pressed layers show onSVG.
		final ToggleButtonStyle style = newStyle(styleName, lnf.getResources().getEmptyBorder(), 0, 0, lnf);

		style.getSelectedState().getDefaultLayer().setIconFile(defaultSVG);
		style.getSelectedState().getPressedLayer().setIconFile(defaultSVG);

		// These colors are read from the default layer after newStyle has set it up. Foreground
		// takes the off color, hover foreground takes the hover color, and pressed foreground
		// takes the on color.
		final Color hover = style.getSelectedState().getDefaultLayer().getHoverColor();
		final Color on = style.getSelectedState().getDefaultLayer().getOnColor();
		final Color off = style.getSelectedState().getDefaultLayer().getOffColor();
		style.setForegroundColor(off);
		style.setHoverForegroundColor(hover);
		style.setPressedForegroundColor(on);

		style.getNormalState().getDefaultLayer().setIconFile(onSVG);
		style.getNormalState().getPressedLayer().setIconFile(onSVG);
		return style;
	}

	/**
	 * Registers the font style used for titles in the detail editor panels.
	 *
	 * @param target
	 *            A style registry.
	 */
	public static void applyDetailTitleFont(final StyleRegistry target)
	{
		// Derives a font from the registry's base font, renames it and sets its size to 12, then
		// registers it with that same registry; no style set instance is involved.
		final FontStyle f = target.getBaseFont().derive();
		f.setName("Detail editor title font");
		f.setSize(12.0F);
		target.register((Style) f);
	}

	private ToggleButtonStyle createModulePathStyle(final DefaultLookAndFeel lnf)
	{
		// Flat border with padding 3; the small font becomes the label font of both states.
		final ToggleButtonStyle s = newStyle("Module Path", lnf.getResources().getFlatBorder(), 3, 3, lnf);
		final FontStyle font = lnf.getFonts().getSmallFont();
		// The null check runs only when JVM assertions are enabled; otherwise the font goes to
		// setLabelFont without being checked.
		assert (Check.isTrue(font != null));
		s.setForegroundColor(lnf.getPalette().getTextColor());
		s.setPressedForegroundColor(lnf.getPalette().getHighlightColor());
		s.setHoverForegroundColor(lnf.getPalette().getHighlightColor());
		s.getNormalState().setLabelFont((Font) font);
		s.getSelectedState().setLabelFont((Font) font);
		// Hover and pressed foregrounds use the highlight color, while the selected state's icon
		// and text use the dim text color.
		s.getSelectedState().setIconColor(lnf.getPalette().getDimTextColor());
		s.getSelectedState().setTextColor(lnf.getPalette().getDimTextColor());
		return s;
	}

	private ToggleButtonStyle createAuxiliaryDeviceToggleStyle(final DefaultLookAndFeel lnf)
	{
		final ToggleButtonStyle s =
			newStyle("Auxiliary Device Toggle", lnf.getResources().getFlatBorder(), 0, 0, lnf);
		final ColorPalette p = lnf.getPalette();
		s.setForegroundColor(p.getTextColor());
		s.getSelectedState().setTextColor(p.getHighlightColor());
		// The selected hover effect is derived from the default layer first, and the hover layer
		// then gets a highlight color. The normal state's text takes the palette's device color.
		s.getSelectedState().setHoverEffect((Effect) s.getSelectedState().getDefaultLayer().toEffect());
		s.getSelectedState().getHoverLayer().setHighlightColor((ColorBinding) p.getHighlightColor());
		s.getNormalState().setTextColor(p.getDeviceColor());
		return s;
	}

	private Style createDetailClipButtonStyle(final DefaultLookAndFeel lnf)
	{
		// Declared to return Style, but it builds a ToggleButtonStyle, which is what addStyle
		// receives and what the cast in findStyle depends on.
		final ColorPalette p = lnf.getPalette();
		final ToggleButtonStyle s =
			newStyle("Detail Editor Clip Button", lnf.getResources().getFlatBorder(), 0, 0, lnf);
		final Color c = p.getHighlightColor();
		s.setPressedForegroundColor(c);
		s.setHoverForegroundColor(c);

		final Color inactive = p.getAccentColor();
		s.getNormalState().setIconColor(inactive);
		s.getNormalState().setTextColor(inactive);
		// The button color backs the selected state and the dark button color the normal state;
		// highlight is the hover and pressed foreground, accent the normal text and icon. The
		// corners are square and the insets are 1, 1, 3, 3.
		s.getSelectedState().setBackgroundColor(p.getButtonColor());
		s.getNormalState().setBackgroundColor(p.getDarkButtonColor());

		s.setCornerRadius(0d);
		s.setInsets(1, 1, 3, 3);

		return s;
	}

	private Style createTimelineToolbarButtonStyle(final DefaultLookAndFeel lnf)
	{
		final ColorPalette p = lnf.getPalette();
		final ToggleButtonStyle s = ToggleButtonStyle.create("Timeline Toolbar Button", lnf);
		// Created directly. The selected state uses the button color; the normal state uses the
		// timeline button color with accent text and icon, inside the toolbar border with square
		// corners.
		s.getSelectedState().setBackgroundColor(p.getButtonColor());
		s.getNormalState().setBackgroundColor(p.getTimelineButtonColor());
		s.getNormalState().setTextColor(p.getAccentColor());
		s.getNormalState().setIconColor(p.getAccentColor());
		s.setBorder(lnf.getResources().getToolbarBorder());

		s.setCornerRadius(0d);

		return s;
	}

	private Style createModulePaletteTabStyle(final DefaultLookAndFeel lnf)
	{
		final ColorPalette p = lnf.getPalette();
		final ToggleButtonStyle s = ToggleButtonStyle.create("Module Palette Tab", lnf);
		// Tab font and tab border with square corners. The selected hover effect is derived from
		// the default layer before the hover layer gets its highlight stroke; hover text is the
		// border color when selected and the highlight color when normal.
		s.setFont(lnf.getFonts().getTabFont());
		s.getSelectedState().setBackgroundColor(p.getTextColor());
		s.getSelectedState().setHoverTextColor(p.getBorderColor());
		s.getSelectedState().setHoverEffect((Effect) s.getSelectedState().getDefaultLayer().toEffect());
		s.getSelectedState().getHoverLayer().setStrokeColor((ColorBinding) p.getHighlightColor());
		s.getNormalState().setBackgroundColor(p.getButtonColor());
		s.getNormalState().setHoverTextColor(p.getHighlightColor());
		s.setBorder(lnf.getResources().getTabBorder());

		s.setCornerRadius(0d);

		return s;
	}

	private Style createSendToggleStyle(final DefaultLookAndFeel lnf)
	{
		final ColorPalette p = lnf.getPalette();
		// Flat border, zero padding and the label font. Selected icons take the border color and
		// selected text the dim text color; normal icons take the highlight color and normal text
		// the border color.
		final ToggleButtonStyle s = newStyle("Send Toggle", lnf.getResources().getFlatBorder(), 0, 0, lnf);
		s.setForegroundColor(p.getTextColor());
		s.getSelectedState().setIconColor(p.getBorderColor());
		s.getSelectedState().setTextColor(p.getDimTextColor());
		s.getNormalState().setIconColor(p.getHighlightColor());
		s.getNormalState().setTextColor(p.getBorderColor());
		s.setFont(lnf.getFonts().getLabelFont());
		return s;
	}

	@Override
	public Style lookupStyle(final String name)
	{
		// Forwards the base lookup through findStyle, which calls the base lookupStyle, so the
		// ToggleButtonStyle cast lives in one place.
		return findStyle(name);
	}

	@Override
	public Style lookupTab(final int tabIndex)
	{
		// Forwards to getTab, which calls the base getTab; the result is returned with the wider
		// Style type.
		return getTab(tabIndex);
	}
}
