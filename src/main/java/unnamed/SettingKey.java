/*
 * Gives each setting field a FieldDescriptor; one shared instance holds them all and returns each
 * through its own accessor. Because the class implements SettingKeys, KeyProvider, SlotKind and
 * ObjectSchema, that single INSTANCE can be passed wherever any of those roles is asked for. The
 * descriptors are made when INSTANCE is constructed and the fields are final, so every accessor
 * returns the same object on each call.
 */
package unnamed;

/**
 * The keys of the setting nodes: one for each param, property and event, all distinct, each named
 * after the field it keys.
 */
public final class SettingKey implements SettingKeys, KeyProvider, SlotKind, ObjectSchema {
    /**
     * Created during class initialization. The instance field initializers run inside this
     * constructor call, so all descriptors exist before other code can read INSTANCE.
     */
    public static final SettingKey INSTANCE = new SettingKey();

    /**
     * The first twelve keys, nameParam to customParam, line up by name with the twelve param
     * classes of SettingParams. The keys after them cover properties, lists and events.
     */
    private final FieldDescriptor nameParam = new FieldDescriptor("nameParam", Strength.STRONG);
    private final FieldDescriptor modeParam = new FieldDescriptor("modeParam", Strength.STRONG);
    private final FieldDescriptor targetParam = new FieldDescriptor("targetParam", Strength.STRONG);
    private final FieldDescriptor valueParam = new FieldDescriptor("valueParam", Strength.STRONG);
    private final FieldDescriptor indexParam = new FieldDescriptor("indexParam", Strength.STRONG);
    private final FieldDescriptor parentParam = new FieldDescriptor("parentParam", Strength.STRONG);
    private final FieldDescriptor childParam = new FieldDescriptor("childParam", Strength.STRONG);
    private final FieldDescriptor rawParam = new FieldDescriptor("rawParam", Strength.STRONG);
    private final FieldDescriptor displayParam = new FieldDescriptor("displayParam", Strength.STRONG);
    /**
     * This descriptor is named linksHolder rather than after its field, which matches the
     * LinksHolder param class; linksParamKey returns it.
     */
    private final FieldDescriptor linksParam = new FieldDescriptor("linksHolder", Strength.STRONG);
    private final FieldDescriptor muteParam = new FieldDescriptor("muteParam", Strength.STRONG);
    private final FieldDescriptor customParam = new FieldDescriptor("customParam", Strength.STRONG);
    /**
     * name and nameParam are separate descriptors, as are mode and modeParam, target and
     * targetParam, and links and linksParam, so each pair keys two distinct fields.
     */
    private final FieldDescriptor name = new FieldDescriptor("name", Strength.STRONG);
    private final FieldDescriptor enabled = new FieldDescriptor("enabled", Strength.STRONG);
    private final FieldDescriptor target = new FieldDescriptor("target", Strength.STRONG);
    private final FieldDescriptor active = new FieldDescriptor("active", Strength.STRONG);
    private final FieldDescriptor muted = new FieldDescriptor("muted", Strength.STRONG);
    /**
     * enabled and enabledFlag are two distinct keys, as are parent and pendingParent.
     */
    private final FieldDescriptor enabledFlag = new FieldDescriptor("enabledFlag", Strength.STRONG);
    private final FieldDescriptor children = new FieldDescriptor("children", Strength.STRONG);
    private final FieldDescriptor dependents = new FieldDescriptor("dependents", Strength.STRONG);
    private final FieldDescriptor links = new FieldDescriptor("links", Strength.STRONG);
    private final FieldDescriptor locked = new FieldDescriptor("locked", Strength.STRONG);
    private final FieldDescriptor selected = new FieldDescriptor("selected", Strength.STRONG);
    private final FieldDescriptor rawValue = new FieldDescriptor("rawValue", Strength.STRONG);
    private final FieldDescriptor displayValue = new FieldDescriptor("displayValue", Strength.STRONG);
    private final FieldDescriptor focused = new FieldDescriptor("focused", Strength.STRONG);
    /**
     * Every key here is STRONG, including parent, pendingParent, parents and dependents. The
     * Strength enum defines STRONG as owning what is pointed at, and this class has no WEAK key.
     */
    private final FieldDescriptor parent = new FieldDescriptor("parent", Strength.STRONG);
    private final FieldDescriptor pendingParent = new FieldDescriptor("pendingParent", Strength.STRONG);
    private final FieldDescriptor parents = new FieldDescriptor("parents", Strength.STRONG);
    private final FieldDescriptor hidden = new FieldDescriptor("hidden", Strength.STRONG);
    private final FieldDescriptor ready = new FieldDescriptor("ready", Strength.STRONG);
    private final FieldDescriptor slots = new FieldDescriptor("slots", Strength.STRONG);
    private final FieldDescriptor dirty = new FieldDescriptor("dirty", Strength.STRONG);
    private final FieldDescriptor mode = new FieldDescriptor("mode", Strength.STRONG);
    private final FieldDescriptor change = new FieldDescriptor("change", Strength.STRONG);
    private final FieldDescriptor action = new FieldDescriptor("action", Strength.STRONG);

    /**
     * Private so that no second set of keys can be made; another instance would hold distinct
     * descriptor objects under the same names.
     */
    private SettingKey() {
    }

    /**
     * There is one accessor per descriptor, thirty-six of each. Each accessor returns its final
     * field without building anything, so results can be cached or compared by reference.
     */
    public FieldDescriptor nameParamKey() {
        return nameParam;
    }

    public FieldDescriptor modeParamKey() {
        return modeParam;
    }

    public FieldDescriptor targetParamKey() {
        return targetParam;
    }

    public FieldDescriptor valueParamKey() {
        return valueParam;
    }

    public FieldDescriptor indexParamKey() {
        return indexParam;
    }

    public FieldDescriptor parentParamKey() {
        return parentParam;
    }

    public FieldDescriptor childParamKey() {
        return childParam;
    }

    public FieldDescriptor rawParamKey() {
        return rawParam;
    }

    public FieldDescriptor displayParamKey() {
        return displayParam;
    }

    public FieldDescriptor linksParamKey() {
        return linksParam;
    }

    public FieldDescriptor muteParamKey() {
        return muteParam;
    }

    public FieldDescriptor customParamKey() {
        return customParam;
    }

    public FieldDescriptor nameKey() {
        return name;
    }

    public FieldDescriptor enabledKey() {
        return enabled;
    }

    public FieldDescriptor targetKey() {
        return target;
    }

    public FieldDescriptor activeKey() {
        return active;
    }

    public FieldDescriptor mutedKey() {
        return muted;
    }

    public FieldDescriptor enabledFlagKey() {
        return enabledFlag;
    }

    public FieldDescriptor childrenKey() {
        return children;
    }

    public FieldDescriptor dependentsKey() {
        return dependents;
    }

    /**
     * linksKey and linksParamKey return different descriptors, links and linksHolder.
     */
    public FieldDescriptor linksKey() {
        return links;
    }

    public FieldDescriptor lockedKey() {
        return locked;
    }

    public FieldDescriptor selectedKey() {
        return selected;
    }

    public FieldDescriptor rawValueKey() {
        return rawValue;
    }

    public FieldDescriptor displayValueKey() {
        return displayValue;
    }

    public FieldDescriptor focusedKey() {
        return focused;
    }

    public FieldDescriptor parentKey() {
        return parent;
    }

    public FieldDescriptor pendingParentKey() {
        return pendingParent;
    }

    public FieldDescriptor parentsKey() {
        return parents;
    }

    public FieldDescriptor hiddenKey() {
        return hidden;
    }

    public FieldDescriptor readyKey() {
        return ready;
    }

    public FieldDescriptor slotsKey() {
        return slots;
    }

    public FieldDescriptor dirtyKey() {
        return dirty;
    }

    public FieldDescriptor modeKey() {
        return mode;
    }

    public FieldDescriptor changeKey() {
        return change;
    }

    public FieldDescriptor actionKey() {
        return action;
    }
}
