/*
 * Checks the default look and feel built by DefaultLookAndFeel.create, which holds 58 styles. Slot
 * 0 is the palette, slot 2 the resources, slot 3 the push-button styles and slot 4 the toggle
 * style set. Tests cover style lookup by name and position, how button layers point at palette
 * colours and borders, how a blended colour resolves against a background, how far copies are
 * independent, the descriptors of the style classes, and which pixels the drop-indicator painters
 * touch.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.BitmapGraphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class LookAndFeelTest {
    /**
     * JUnit Jupiter makes a new test instance for each test method by default, so each test gets
     * its own look and feel and palette.
     */
    private final DefaultLookAndFeel lookAndFeel = DefaultLookAndFeel.create();
    private final ColorPalette palette = lookAndFeel.getPalette();

    /**
     * Every element is cast to Style, so a list holding anything else would throw
     * ClassCastException.
     */
    private static List<String> names(final List<?> styles) {
        final List<String> names = new ArrayList<>();
        styles.forEach(style -> names.add(((Style) style).getName()));
        return names;
    }

    /**
     * Reaches the push-button styles by position; reordering getStyles would break both helpers.
     */
    private ButtonStyles buttons() {
        return (ButtonStyles) lookAndFeel.getStyles().get(3);
    }

    private DefaultStyleSet toggles() {
        return (DefaultStyleSet) lookAndFeel.getStyles().get(4);
    }

    @Test
    void createBuildsEveryStyleAndRefreshesItsColours() {
        // create fills all 58 slots with no null left.
        assertEquals(58, lookAndFeel.getStyles().size());
        assertFalse(lookAndFeel.getStyles().contains(null));
        assertSame(palette, lookAndFeel.getStyles().get(0));
        assertSame(lookAndFeel.getResources(), lookAndFeel.getStyles().get(2));
        assertNotNull(lookAndFeel.themeOptions);
        // The REFRESHED state shows that create already ran the colour refresh on the toggle tabs
        // and the button styles.
        assertEquals(StyleState.REFRESHED, toggles().getTab(0).getState());
        assertEquals(StyleState.REFRESHED, buttons().getState());
        assertNotNull(palette.track8Color());
    }

    @Test
    void buttonStylesHoldTheirThirtyThreeStylesAndTheirSettings() {
        final ButtonStyles buttons = buttons();
        final List<String> names = names(buttons.getItems());
        // A HashSet of the same size as the list proves the 33 names are all distinct.
        assertEquals(33, names.size());
        assertEquals(List.of("Default", "OK/Close Button", "Spacious"), names.subList(0, 3));
        assertEquals("Alert Text Link", names.get(32));
        assertEquals(33, new java.util.HashSet<>(names).size());
        // Index 2 is the third name, "Spacious", and getSpacious returns that same object.
        assertSame(buttons.getButton(2), buttons.getSpacious());
        assertEquals(21, buttons.getSpacious().getProperty("size"));
        assertSame(buttons.getStyle("Mini icon button"), buttons.lookupButton(12));
        assertEquals(13, buttons.getStyle("Mini icon button").getProperty("size"));

        final ButtonDescriptor close = buttons.getStyle("Close button");
        final Border circular = lookAndFeel.getResources().getBorder("Circular");
        // assertSame shows that layers hold the palette's colour objects and the resource border
        // themselves, not copies of them.
        assertSame(palette.getBackgroundColor(), close.getDefaultLayer().getProperty("fill"));
        assertSame(circular, close.getHoverLayer().getProperty("decoration"));
        assertSame(palette.getColor("Close button pressed background"), close.getPressedLayer().getProperty("fill"));
        assertEquals("close.svg", close.getProperty("icon"));
        final ButtonDescriptor demo = buttons.getStyle("Limitations Demo button");
        assertEquals(1, demo.getProperty("insetLeft"));
        assertEquals(new Color2(0, 0, 0, 0.5), palette.getColor("Notification Button Background").getBaseColor());
        assertNull(buttons.getStyle("Nothing"));
    }

    @Test
    void aColouredButtonDoesNotChangeThePaletteColourOthersShare() {
        final ButtonDescriptor demo = buttons().getStyle("Limitations Demo button");
        // The demo hover layer shares palette.mutedColor, which has no blend mode. The exceeded
        // button's outline has the same base but BLENDED_ON_BACKGROUND, so it is a separate colour
        // object and the shared muted colour stays unblended.
        assertSame(palette.mutedColor(), demo.getHoverLayer().getProperty("fill"));
        assertNull(palette.mutedColor().getBlendMode());
        final ButtonDescriptor exceeded = buttons().getStyle("Limitations exceeded button");
        final Color outline = exceeded.getDefaultLayer().getColor();
        assertEquals(BlendMode.BLENDED_ON_BACKGROUND, outline.getBlendMode());
        assertEquals(palette.mutedColor().getBaseColor(), outline.getBaseColor());
        // The blend mode is set on the colour returned by derive, then resolved against a
        // DrawContext whose colour is white.
        final Color shade = palette.getColor("Notification Button Background").derive();
        shade.setBlendMode(BlendMode.BLENDED_ON_BACKGROUND);
        assertEquals(new Color2(0.5, 0.5, 0.5), shade.resolve(new DrawContext(new Color2(1, 1, 1))));
    }

    @Test
    void theToggleStyleSetHoldsItsFortyFiveStyles() {
        final DefaultStyleSet toggles = toggles();
        final List<String> names = names(toggles.getItems());
        assertEquals(45, names.size());
        assertEquals(List.of("Default", "Menu", "Default (narrow)", "View"), names.subList(0, 4));
        assertEquals("Send Toggle", names.get(44));
        // findStyle("View") returns the tab at index 3, the fourth name; an unknown name gives
        // null.
        assertSame(toggles.getTab(3), toggles.findStyle("View"));
        assertNull(toggles.findStyle("Nothing"));
        assertTrue(toggles.isValid());
        // Building the styles again still leaves 45 items, so a rebuild replaces the set rather
        // than appending to it.
        toggles.buildStyles(lookAndFeel);
        assertEquals(45, toggles.getItems().size());
        final ToggleButtonStyle radio = toggles.findStyle("Radio");
        assertEquals("radio_menu_item_on.svg", radio.getNormalState().getProperty("icon"));
        assertEquals("radio_menu_item_off.svg", radio.getSelectedState().getProperty("icon"));
    }

    @Test
    void aToggleStyleHasTwoStatesAndSetsInsetsOnBoth() {
        // A style created this way has two distinct state descriptors. The normal state fills its
        // default layer with the highlight colour and its pressed layer with the selected colour.
        final ToggleButtonStyle style = ToggleButtonStyle.create("Tab", lookAndFeel);
        assertNotSame(style.getNormalState(), style.getSelectedState());
        assertSame(palette.getHighlightColor(), style.getNormalState().getDefaultLayer().getProperty("fill"));
        assertSame(palette.selectedColor(), style.getNormalState().getPressedLayer().getProperty("fill"));
        // The argument order is top, right, bottom, left, and the insets are written on both
        // states.
        style.setInsets(1, 2, 3, 4);
        for (ButtonDescriptor state : List.of(style.getNormalState(), style.getSelectedState())) {
            assertEquals(List.of(1, 2, 3, 4), List.of(state.getProperty("insetTop"), state.getProperty("insetRight"),
                state.getProperty("insetBottom"), state.getProperty("insetLeft")));
        }
    }

    @Test
    void copiesAreNewAndIndependent() {
        final ToggleButtonStyle style = toggles().findStyle("Radio");
        // A copy keeps the exact class and gets new state objects, so editing its icon leaves the
        // original alone. Its foreground is still the same palette colour object.
        final ToggleButtonStyle copy = style.copy();
        assertSame(ToggleButtonStyle.class, copy.getClass());
        assertNotSame(style.getNormalState(), copy.getNormalState());
        copy.getNormalState().setIcon("other.svg");
        assertEquals("radio_menu_item_on.svg", style.getNormalState().getProperty("icon"));
        assertSame(palette.getTextColor(), copy.getProperty("foreground"));

        // Copying the set gives new tabs with the same 45 items. Cloning ButtonStyles gives a new
        // Spacious style, and copyState returns a new object on each call.
        final DefaultStyleSet set = toggles().copy();
        assertNotSame(toggles().getTab(0), set.getTab(0));
        assertEquals(45, set.getItems().size());
        final ButtonStyles buttons = (ButtonStyles) buttons().clone();
        assertNotSame(buttons().getSpacious(), buttons.getSpacious());
        assertNotSame(buttons.copyState(), buttons.copyState());
    }

    @Test
    void styleDescriptorsDescribeTheirClasses() {
        // The descriptor returns the same styles property object on each call. newBuilder gives an
        // empty ButtonStyles.
        assertEquals("push_button_styles", PushButtonStyles.INSTANCE.getName());
        assertEquals(2212, PushButtonStyles.INSTANCE.getOid());
        assertSame(ButtonStyles.class, PushButtonStyles.INSTANCE.getStyleClass());
        assertFalse(PushButtonStyles.INSTANCE.isExtensible());
        final StyleProperty styles = PushButtonStyles.INSTANCE.getStylesProperty();
        assertSame(styles, PushButtonStyles.INSTANCE.getStylesProperty());
        assertEquals(7943, styles.getId());
        assertTrue(((ButtonStyles) PushButtonStyles.INSTANCE.newBuilder()).getItems().isEmpty());

        final PushToggleButtonStyles toggles = PushToggleButtonStyles.INSTANCE;
        assertEquals(2183, toggles.getOid());
        assertSame(ToggleButtonStyle.class, toggles.getStyleClass());
        assertSame(toggles.getSelectedStateProperty(), toggles.getSelectedStateProperty());
        assertEquals(8022, toggles.getUnselectedStateProperty().getId());
        // The unselected-state property defaults to true, and a new builder's normal state is null
        // until styles are built.
        assertTrue(toggles.getUnselectedStateProperty().getDefault());
        assertNull(((ToggleButtonStyle) toggles.newBuilder()).getNormalState());
    }

    @Test
    void dropIndicatorsDrawTheirLinesAndRectangles() {
        final DrawContext context = new DrawContext(new Color2(0, 0, 0));
        final Color2 red = new Color2(1, 0, 0);
        // Rect(10, 10, 50, 50) gives, at row 30, painted columns 10–11 and 58–59 but not 9, 12, 57
        // or 60. Each edge is therefore two pixels wide, inside the rectangle, with 10 + 50 = 60
        // as the first column past the right edge.
        BitmapGraphics g = new BitmapGraphics(new BufferedImage(80, 80, BufferedImage.TYPE_INT_ARGB), 2);
        lookAndFeel.drawDropIndicator(context, g, new Rect(10, 10, 50, 50), red);
        final BufferedImage image = g.getImage();
        assertEquals(List.of(false, true, true, false, false, true, true, false),
            List.of(painted(image, 9, 30), painted(image, 10, 30), painted(image, 11, 30), painted(image, 12, 30),
                painted(image, 57, 30), painted(image, 58, 30), painted(image, 59, 30), painted(image, 60, 30)));
        assertTrue(painted(image, 10, 10));

        g = new BitmapGraphics(new BufferedImage(80, 80, BufferedImage.TYPE_INT_ARGB), 2);
        // With 4 and a null colour, column 11 is painted at mid-height and row 11 is painted at
        // column 16. Columns 11 and 14 of row 11 stay blank, so the corner is left open.
        lookAndFeel.drawDropIndicatorScaled(context, g, new Rect(10, 10, 50, 50), 4, null);
        assertFalse(painted(g.getImage(), 11, 11));
        assertTrue(painted(g.getImage(), 11, 30));
        assertTrue(painted(g.getImage(), 16, 11));
        assertFalse(painted(g.getImage(), 14, 11));

        g = new BitmapGraphics(new BufferedImage(80, 80, BufferedImage.TYPE_INT_ARGB), 1);
        // VERTICAL with 20, 5, 40 paints rows 20 and 21 at column 30, but not row 22 and not
        // column 45. HORIZONTAL swaps the axes.
        lookAndFeel.drawDropIndicatorAuto(context, g, Orientation.VERTICAL, 20, 5, 40, red);
        assertTrue(painted(g.getImage(), 30, 20) && painted(g.getImage(), 30, 21));
        assertFalse(painted(g.getImage(), 30, 22) || painted(g.getImage(), 45, 20));
        g = new BitmapGraphics(new BufferedImage(80, 80, BufferedImage.TYPE_INT_ARGB), 1);
        lookAndFeel.drawDropIndicatorAuto(context, g, Orientation.HORIZONTAL, 20, 5, 40, red);
        assertTrue(painted(g.getImage(), 20, 30) && painted(g.getImage(), 21, 30));
        assertFalse(painted(g.getImage(), 22, 30) || painted(g.getImage(), 20, 45));
    }

    /**
     * getRGB returns ARGB, so shifting right by 24 leaves the alpha byte (0–255). A new
     * TYPE_INT_ARGB image starts fully transparent, so nonzero alpha means something was drawn
     * there.
     */
    private static boolean painted(final BufferedImage image, final int x, final int y) {
        return (image.getRGB(x, y) >>> 24) != 0;
    }
}
