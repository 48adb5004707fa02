/*
 * Base for ToggleButtonStyle. Each copy hook calls copy(), which clones this object as a
 * ToggleButtonStyle through the Cloner. Each descriptor, reference or kind hook returns
 * PushToggleButtonStyles.INSTANCE. getNormalState and getSelectedState narrow the inherited layers
 * to ButtonDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;

public abstract class ToggleButtonStyleBase
    extends StyleBase
    implements ToggleButtonStyleBaseApi
{

protected ToggleButtonStyleBase() {
}

protected final void finishInit() {
}

public ToggleButtonStyle copy() {
    // The cast needs the runtime object to be a ToggleButtonStyle, the only subclass shown.
    return new com.drarovan.ramona.core.Cloner().cloneOf((ToggleButtonStyle) this);
}

public PushToggleButtonStyles getToggleStyles() {
    return PushToggleButtonStyles.INSTANCE;
}

public ButtonDescriptor getNormalState() {
    // The cast fails unless the base layer is a ButtonDescriptor, as the subclass's layout
    // builders return.
    return (ButtonDescriptor)super.getNormalLayer();
}

public ButtonDescriptor getSelectedState() {
    return (ButtonDescriptor)super.getSelectedLayer();
}

@Override
public StyleFamily getStyleKind() {
    return getToggleStyles();
}

@Override
public com.drarovan.ramona.core.CopyResult copyAsToggle() {
    return copy();
}

@Override
public LayerBase getSelectedLayer() {
    // There is no recursion here: getSelectedState calls super.getSelectedLayer, and the same
    // holds for getNormalLayer below.
    return getSelectedState();
}

@Override
public LayerBase getNormalLayer() {
    return getNormalState();
}

@Override
public ToggleStyleDescriptor getStyleBase() {
    return getToggleStyles();
}

@Override
public StyleBase asToggle() {
    return copy();
}

@Override
public StyleRefBase getStyleRef() {
    return getToggleStyles();
}

@Override
public Style duplicateToggle() {
    return copy();
}

@Override
public Duplicable copyToggleState() {
    return copy();
}

@Override
public SlotKind getStyleInfo() {
    return getToggleStyles();
}

@Override
public Object clone() {
    return copy();
}
}
