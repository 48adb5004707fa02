/*
 * Lists what callers need from a setting node: change events, Persistable listener add and remove
 * pairs for name, target, parent and general changes, setters for its flags, child lookup, param
 * views and three copy operations.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanChangeEvent;
import com.drarovan.ramona.core.CollectionChangeEvent;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.LongChangeEvent;
import com.drarovan.ramona.core.ObjectChangeEvent;
import com.drarovan.ramona.core.StringChangeEvent;

/** A setting node as the program uses it: its properties, lists, events, keys and copies. */
public interface Settable {
    StringChangeEvent getNameEvent();

    void setName(String name);

    void addNameListener(Persistable listener);

    void removeNameListener(Persistable listener);

    void addTargetListener(Persistable listener);

    void removeTargetListener(Persistable listener);

    BooleanChangeEvent activeEvent();

    boolean isActive();

    void setEnabledFlag(boolean enabled);

    CollectionChangeEvent childrenEvent();

    int getChildrenCount();

    int indexOfChild(Element element);

    void setLocked(boolean locked);

    void setSelected(Element selected);

    LongChangeEvent rawValueEvent();

    void removeRawValueListener(Persistable listener);

    ObjectChangeEvent parentEvent();

    void setParent(Reference parent);

    void addParentListener(Persistable listener);

    void removeParentListener(Persistable listener);

    CollectionChangeEvent parentsEvent();

    void setDirty(boolean dirty);

    void addChangeListener(Persistable listener);

    void removeChangeListener(Persistable listener);

    /**
     * getKeys and keys return SettingKeys and KeyProvider, two roles that the single
     * SettingKey.INSTANCE fills at once.
     */
    SettingKeys getKeys();

    /**
     * copy, cloneNode and duplicate differ by return type: Copyable, BaseNode and Duplicable.
     */
    Copyable copy();

    KeyProvider keys();

    BaseNode cloneNode();

    Duplicable duplicate();

    /**
     * SettingKey and SharedKind both implement SlotKind, so either fits this return type.
     */
    SlotKind getSlotKind();

    Reference getParentRef();

    Element getSelectedElement();

    Element getChildElementAt(int index);

    /**
     * There are five views, each implemented by one param class in SettingParams.
     */
    ChildParamView getChildParamView();

    ParentParamView getParentParamView();

    IndexParamView getIndexParamView();

    ValueParamView getValueParamView();

    ModeParamView getModeParamView();

    Reference getTargetRef();
}
