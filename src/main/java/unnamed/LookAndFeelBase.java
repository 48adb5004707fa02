/*
 * Builds every part of a look and feel in one pass and stores each in a list whose order is the
 * order of the factory calls. The palette, style registry and resources come first and are also
 * kept in fields, so the later factories and the getters can reach them; the other 55 factories
 * follow. initializeStyles must run before any getter gives a non-null result and before
 * refreshColors has anything to refresh. Subclasses supply every part through the abstract factory
 * methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The base of a look and feel: it makes its palette, style registry (which holds its fonts) and
 * resources first, then every style through the factory methods, and keeps them. Refreshing the
 * colours refreshes the styles.
 */
public abstract class LookAndFeelBase {
    protected ThemeOptions themeOptions;
    private ColorPalette palette;
    private StyleRegistry registry;
    private Resources resources;
    private final List<Object> styles = new ArrayList<>();

    protected void initializeStyles() {
        // These three are assigned before the list is built, so any factory below may call
        // getPalette, getResources or getFonts and get this pass's objects.
        palette = createColorPalette();
        registry = createStyleRegistry();
        resources = createResources();
        // Clearing lets a second call replace the list rather than grow it, while every factory is
        // called again.
        styles.clear();
        // Arguments are evaluated left to right, so the factories run in the listed order; the
        // first three entries repeat the fields, giving 58 entries in all.
        styles.addAll(Arrays.asList(palette, registry, resources, createButtonStyles(), createDefaultStyleSet(),
            createScrollBarStyle(), createSliderStyle(), createKnobStyle(), createTextFieldStyle(),
            createCheckBoxStyle(), windowStyle(), framedWindowStyle(), createMenuStyle(), createPopupStyle(),
            createPanelStyle(), createHighlightedPanelStyle(), createBorderedPanelStyle(), createTooltipStyle(),
            createLabelStyle(), createSecondaryLabelStyle(), createHeaderLabelStyle(), createSwitchLayer(),
            createIndicatorStyle(), createActiveIndicatorStyle(), createMeterStyle(), createFaderStyle(),
            createGroupStyle(), createColorLayer(), createTabStyle(), createToggleButtonStyle(),
            createPrimaryToggleButtonStyle(), createSecondaryToggleButtonStyle(), createSplitterStyle(),
            createProgressBarStyle(), createTreeStyle(), createTableStyle(), createRulerStyle(),
            createTimelineStyle(), createWaveformStyle(), createTrackStyle(), consoleStyle(), createDialogStyle(),
            createScrollPaneStyle(), createDropDownStyle(), createBrowserStyle(), createBoxStyle(),
            createSelectionBoxStyle(), createFocusBoxStyle(), createFlatBoxStyle(), createOutlineBoxStyle(),
            createIconStyle(), createGridStyle(), createLargeGridStyle(), createKeyboardStyle(),
            createEnvelopeStyle(), createGraphStyle(), createScopeStyle(), createStatusBarStyle()));
    }

    /** Every style made, in the order made; a factory that made nothing leaves a null. */
    public List<Object> getStyles() {
        // A read-only view over the live list, so a later initializeStyles shows through it.
        return Collections.unmodifiableList(styles);
    }

    public void refreshColors() {
        // Walks the list in creation order, so earlier styles refresh first; entries of neither
        // type, null among them, are skipped.
        for (Object style : styles) {
            // StyleBaseClass is tested first, so an object of both types is refreshed once,
            // through that cast.
            if (style instanceof StyleBaseClass) {
                ((StyleBaseClass) style).refresh();
            } else if (style instanceof StyleBase) {
                ((StyleBase) style).refresh();
            }
        }
    }

    /**
     * Null until initializeStyles has run.
     */
    public ColorPalette getPalette() {
        return palette;
    }

    public Resources getResources() {
        return resources;
    }

    /**
     * Returns the registry made by createStyleRegistry, null before initializeStyles.
     */
    public StyleRegistry getFonts() {
        return registry;
    }
    /**
     * Runs third, after the palette and registry fields are set; every factory below runs after
     * all three.
     */
    protected abstract Resources createResources();
    protected abstract ButtonStyles createButtonStyles();
    protected abstract DefaultStyleSet createDefaultStyleSet();
    protected abstract ScrollBarStyle createScrollBarStyle();
    protected abstract SliderStyle createSliderStyle();
    protected abstract KnobStyle createKnobStyle();
    protected abstract TextFieldStyle createTextFieldStyle();
    protected abstract CheckBoxStyle createCheckBoxStyle();
    protected abstract PanelStyle windowStyle();
    protected abstract PanelStyle framedWindowStyle();
    protected abstract MenuStyle createMenuStyle();
    protected abstract PopupStyle createPopupStyle();
    protected abstract PanelStyle createPanelStyle();
    protected abstract PanelStyle createHighlightedPanelStyle();
    protected abstract PanelStyle createBorderedPanelStyle();
    protected abstract TooltipStyle createTooltipStyle();
    protected abstract LabelStyle createLabelStyle();
    protected abstract LabelStyle createSecondaryLabelStyle();
    protected abstract LabelStyle createHeaderLabelStyle();
    protected abstract LayerBase createSwitchLayer();
    protected abstract IndicatorStyle createIndicatorStyle();
    protected abstract IndicatorStyle createActiveIndicatorStyle();
    protected abstract MeterStyle createMeterStyle();
    protected abstract FaderStyle createFaderStyle();
    protected abstract GroupStyle createGroupStyle();
    protected abstract LayerBase createColorLayer();
    protected abstract TabStyle createTabStyle();
    protected abstract ToggleButtonStyle createToggleButtonStyle();
    protected abstract ToggleButtonStyle createPrimaryToggleButtonStyle();
    protected abstract ToggleButtonStyle createSecondaryToggleButtonStyle();
    protected abstract SplitterStyle createSplitterStyle();
    protected abstract ProgressBarStyle createProgressBarStyle();
    protected abstract TreeStyle createTreeStyle();
    protected abstract TableStyle createTableStyle();
    protected abstract RulerStyle createRulerStyle();
    protected abstract TimelineStyle createTimelineStyle();
    protected abstract WaveformStyle createWaveformStyle();
    protected abstract TrackStyle createTrackStyle();
    protected abstract TextAreaStyle consoleStyle();
    protected abstract DialogStyle createDialogStyle();
    protected abstract ScrollPaneStyle createScrollPaneStyle();
    protected abstract DropDownStyle createDropDownStyle();
    protected abstract BrowserStyle createBrowserStyle();
    protected abstract BoxStyle createBoxStyle();
    protected abstract BoxStyle createSelectionBoxStyle();
    protected abstract BoxStyle createFocusBoxStyle();
    protected abstract BoxStyle createFlatBoxStyle();
    protected abstract BoxStyle createOutlineBoxStyle();
    /**
     * Called before every other factory, so getResources and getFonts give the previous pass's
     * objects here, or null on a first pass.
     */
    protected abstract ColorPalette createColorPalette();
    /**
     * Runs second, after the palette field is set, so it may read getPalette, while getResources
     * still gives null on a first pass.
     */
    protected abstract StyleRegistry createStyleRegistry();
    protected abstract IconStyle createIconStyle();
    protected abstract GridStyle createGridStyle();
    protected abstract GridStyle createLargeGridStyle();
    protected abstract KeyboardStyle createKeyboardStyle();
    protected abstract EnvelopeStyle createEnvelopeStyle();
    protected abstract GraphStyle createGraphStyle();
    protected abstract ScopeStyle createScopeStyle();
    protected abstract StatusBarStyle createStatusBarStyle();
}
