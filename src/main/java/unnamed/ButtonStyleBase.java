/*
 * Groups the copy and style-family hooks of a button style set. Every copy hook (copyAsBase,
 * cloneStyle, copyState, clone) calls copy(), which clones this object as a ButtonStyles through
 * the library's Cloner. Every family, descriptor or kind hook returns the shared
 * PushButtonStyles.INSTANCE. Indexed lookups go through getButton, which narrows the inherited
 * result to ButtonDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.List;

public abstract class ButtonStyleBase
    extends StyleBaseClass
    implements ButtonStyleBaseApi
{

protected ButtonStyleBase() {
}

protected final void finishInit() {
}

public ButtonStyles copy() {
    // The cast needs the runtime object to be a ButtonStyles; any other subclass would throw
    // ClassCastException here.
    return new com.drarovan.ramona.core.Cloner().cloneOf((ButtonStyles) this);
}

public PushButtonStyles getPushStyles() {
    return PushButtonStyles.INSTANCE;
}

@Override
public List getItems() {
    return super.getItems();
}

public ButtonDescriptor getButton(final int index) {
    return (ButtonDescriptor)super.lookupButton(index);
}

@Override
public StyleFamily getStyleFamily() {
    return getPushStyles();
}

@Override
public com.drarovan.ramona.core.CopyResult copyAsBase() {
    return copy();
}

@Override
public Style lookupButton(final int index) {
    // There is no recursion here: getButton calls super.lookupButton, not this override.
    return getButton(index);
}

@Override
public StyleDescriptor getStyleSpec() {
    return getPushStyles();
}

@Override
public StyleBaseClass cloneStyle() {
    return copy();
}

@Override
public Duplicable copyState() {
    return copy();
}

@Override
public SlotKind getStyleKind() {
    return getPushStyles();
}

@Override
public Object clone() {
    return copy();
}
}
