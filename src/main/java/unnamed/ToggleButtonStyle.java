/*
 * A toggle button style whose normal and selected layouts are ButtonDescriptors built from the
 * look and feel. create sets the name and look and feel through init, then refreshes and checks
 * the state when assertions are enabled. The base class gets its layouts through getBaseLayout and
 * getNormalLayout, and each call builds a new descriptor.
 */
package unnamed;

public class ToggleButtonStyle
    extends ToggleButtonStyleBase
    implements ToggleButtonStyleApi
{

public static ToggleButtonStyle create(final String name, final DefaultLookAndFeel lookAndFeel) {
    final ToggleButtonStyle result = new ToggleButtonStyle();
    result.init(name, lookAndFeel);
    result.refresh();
    assert Check.verify(result.getState());
    return result;
}

/**
 * Uses the pressed layer as the selected appearance. Resting uses the highlight fill and selected
 * uses the selected colour; both use the neutral colour and opacity 0.05.
 */
protected ButtonDescriptor createNormalStyle() {
    final ButtonDescriptor b = ButtonDescriptor.create("", lookAndFeel);
    final Layer defaultLayer = b.getDefaultLayer();
    final Layer selectedLayer = b.getPressedLayer();
    final ColorPalette p = lookAndFeel.getPalette();
    defaultLayer.setFillColor(p.getHighlightColor());
    selectedLayer.setFillColor(p.selectedColor());
    defaultLayer.setColor(p.neutralColor());
    selectedLayer.setColor(p.neutralColor());
    defaultLayer.setOpacity(0.05d);
    selectedLayer.setOpacity(0.05d);
    return b;
}

protected ButtonDescriptor createBaseStyle() {
    return ButtonDescriptor.create("", lookAndFeel);
}

/**
 * The same four values go to the normal and the selected state, so a toggle keeps its size when
 * its state changes.
 */
public void setInsets(final int top, final int right, final int bottom, final int left) {
    getNormalState().setInsetTop(top);
    getNormalState().setInsetRight(right);
    getNormalState().setInsetBottom(bottom);
    getNormalState().setInsetLeft(left);
    getSelectedState().setInsetTop(top);
    getSelectedState().setInsetRight(right);
    getSelectedState().setInsetBottom(bottom);
    getSelectedState().setInsetLeft(left);
}

@Override
protected LayerBase getBaseLayout() {
    return createBaseStyle();
}

@Override
protected LayerBase getNormalLayout() {
    return createNormalStyle();
}

protected ToggleButtonStyle() {
}

protected final void init(final String name, final DefaultLookAndFeel lookAndFeel) {
    // initBase runs before finishInit, passing the name and look and feel to the base class.
    super.initBase(name, lookAndFeel);
    finishInit();
}
}
