/*
 * Tab counterpart of ButtonStyleBase. Each copy hook calls copy(), which clones this object as a
 * DefaultStyleSet through the Cloner. Each family, descriptor or kind hook returns
 * TabKind.INSTANCE. Indexed lookups go through getTab, which narrows the inherited result to
 * ToggleButtonStyle.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.List;

public abstract class TabStyleBase
    extends StyleBaseClass
    implements TabStyleBaseApi
{

protected TabStyleBase() {
}

protected final void init() {
}

public DefaultStyleSet copy() {
    // The cast needs the runtime object to be a DefaultStyleSet, or it throws ClassCastException.
    return new com.drarovan.ramona.core.Cloner().cloneOf((DefaultStyleSet) this);
}

public TabKind getDefaultKind() {
    return TabKind.INSTANCE;
}

@Override
public List getItems() {
    return super.getItems();
}

public ToggleButtonStyle getTab(final int index) {
    return (ToggleButtonStyle)super.lookupButton(index);
}

@Override
public StyleFamily getStyleFamily() {
    return getDefaultKind();
}

@Override
public com.drarovan.ramona.core.CopyResult copyAsBase() {
    return copy();
}

@Override
public Style lookupButton(final int index) {
    // There is no recursion here: getTab calls super.lookupButton, not this override.
    return getTab(index);
}

@Override
public StyleDescriptor getStyleSpec() {
    return getDefaultKind();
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
    return getDefaultKind();
}

@Override
public Object clone() {
    return copy();
}
}
