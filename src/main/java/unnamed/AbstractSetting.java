/*
 * Abstract base for a bound setting node that holds many observable scalar properties and several
 * ordered collections, most of them built on the same pattern. A scalar change goes from a setter
 * into an applyX method, which compares the new value with the stored one. On a real change it
 * stores the value, runs an overridable onXChanged hook, and then notifies that property's
 * ChangeListeners if a listener was ever added. The collections (children, dependents, links,
 * parents, slots) are lists created lazily that report insertions and removals to
 * CollectionListeners. Subclasses supply twelve parameter objects through the createX factories,
 * and onBind and read attach them to this node under keys from the single SettingKey instance.
 * Most accessors assert that the node is bound, so binding must come before use.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanChangeEvent;
import com.drarovan.ramona.core.CollectionChangeEvent;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.LongChangeEvent;
import com.drarovan.ramona.core.ModeChangeEvent;
import com.drarovan.ramona.core.ObjectChangeEvent;
import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.StringChangeEvent;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Because copy, cloneNode, duplicate and clone return copyValue's CopyResult directly, CopyResult
 * must be a subtype of Copyable, BaseNode and Duplicable for this class to compile. Likewise
 * getKeys, keys, getSlotKind and getObjectSchema return context(), so SettingKey must implement
 * SettingKeys, KeyProvider, SlotKind and ObjectSchema.
 */
public abstract class AbstractSetting extends BaseNode implements Settable  
{

    /**
     * The constructor does no setup, so every param field stays null until onBind or read fills
     * it, and collection fields stay null until their first insertion.
     */
    protected AbstractSetting()
    {
    }


    /**
     * Final and unchecked: it writes the field directly, asserts nothing about binding and
     * notifies no listener, unlike the observable setters below.
     */
    protected final void setIndex(final int p_index)
    {
        index = p_index;
    }


    /**
     * Called when the node is bound. It creates all twelve parameter objects and makes this node
     * their owner, each under its own key.
     */
    @Override
    protected void onBind()
    {
        // The base class's bind work runs first, so it is complete before any factory or context()
        // call below.
        super.onBind();
        // All twelve objects are created before any setOwner call. A factory that reads another
        // param field therefore sees null for every param created later in this sequence, and sees
        // an unowned object for those created earlier.
        this.nameParam = createNameParam();
        this.modeParam = createModeParam();
        this.targetParam = createTargetParam();
        this.valueParam = createValueParam();
        this.indexParam = createIndexParam();
        this.parentParam = createParentParam();
        this.childParam = createChildParam();
        this.rawParam = createRawParam();
        this.displayParam = createDisplayParam();
        // The links holder is created through createLinksHolder but, unlike the others, is owned
        // under linksParamKey rather than a key built from its own name.
        this.linksHolder = createLinksHolder();
        this.muteParam = createMuteParam();
        this.customParam = createCustomParam();
        // Each param is paired with its matching key from the shared context. Any param objects
        // already held are replaced unconditionally here, whereas read only fills in the ones that
        // are missing.
        this.nameParam.setOwner(context().nameParamKey(),this);
        this.modeParam.setOwner(context().modeParamKey(),this);
        this.targetParam.setOwner(context().targetParamKey(),this);
        this.valueParam.setOwner(context().valueParamKey(),this);
        this.indexParam.setOwner(context().indexParamKey(),this);
        this.parentParam.setOwner(context().parentParamKey(),this);
        this.childParam.setOwner(context().childParamKey(),this);
        this.rawParam.setOwner(context().rawParamKey(),this);
        this.displayParam.setOwner(context().displayParamKey(),this);
        this.linksHolder.setOwner(context().linksParamKey(),this);
        this.muteParam.setOwner(context().muteParamKey(),this);
        this.customParam.setOwner(context().customParamKey(),this);
    }


    /**
     * Subclass factory for the name parameter. onBind, and read when the field is still null, call
     * setOwner on the result at once, so every factory must return a non-null object or a
     * NullPointerException follows.
     */
    protected abstract NameParam createNameParam(
            );

    protected abstract ModeParam createModeParam(
            );

    protected abstract TargetParam createTargetParam(
            );

    protected abstract ValueParam createValueParam(
            );

    protected abstract IndexParam createIndexParam(
            );

    protected abstract ParentParam createParentParam(
            );

    protected abstract ChildParam createChildParam(
            );

    protected abstract RawParam createRawParam(
            );

    protected abstract DisplayParam createDisplayParam(
            );

    /**
     * The LinksHolder returned here becomes the value of getLinksHolder and, typed as
     * LinksHolderView, of getLinksHolderView.
     */
    protected abstract LinksHolder createLinksHolder(
            );

    protected abstract MuteParam createMuteParam(
            );

    /**
     * The CustomParam built here is exposed through getCustomHolder rather than a getter named
     * after the param.
     */
    protected abstract CustomParam createCustomParam(
            );

    /**
     * Reads the node's state through the base class and then makes sure all twelve params exist
     * and are owned. Reading may therefore leave the node with params without onBind having run.
     */
    @Override
    public void read(final DocumentReader p_reader) throws InvalidDocumentException
    {
        // Base reading happens first; the null checks that follow then act on whatever state it
        // left behind.
        super.read(p_reader);
        // Only params still null are created here. One that already exists, for example from an
        // earlier onBind, keeps its identity and its existing owner registration, so reading twice
        // never creates a second instance.
        if (this.nameParam == null) {
            this.nameParam = createNameParam();
            this.nameParam.setOwner(context().nameParamKey(),this);
        }
        if (this.modeParam == null) {
            this.modeParam = createModeParam();
            this.modeParam.setOwner(context().modeParamKey(),this);
        }
        if (this.targetParam == null) {
            this.targetParam = createTargetParam();
            this.targetParam.setOwner(context().targetParamKey(),this);
        }
        if (this.valueParam == null) {
            this.valueParam = createValueParam();
            this.valueParam.setOwner(context().valueParamKey(),this);
        }
        if (this.indexParam == null) {
            this.indexParam = createIndexParam();
            this.indexParam.setOwner(context().indexParamKey(),this);
        }
        if (this.parentParam == null) {
            this.parentParam = createParentParam();
            this.parentParam.setOwner(context().parentParamKey(),this);
        }
        if (this.childParam == null) {
            this.childParam = createChildParam();
            this.childParam.setOwner(context().childParamKey(),this);
        }
        if (this.rawParam == null) {
            this.rawParam = createRawParam();
            this.rawParam.setOwner(context().rawParamKey(),this);
        }
        if (this.displayParam == null) {
            this.displayParam = createDisplayParam();
            this.displayParam.setOwner(context().displayParamKey(),this);
        }
        if (this.linksHolder == null) {
            this.linksHolder = createLinksHolder();
            this.linksHolder.setOwner(context().linksParamKey(),this);
        }
        if (this.muteParam == null) {
            this.muteParam = createMuteParam();
            this.muteParam.setOwner(context().muteParamKey(),this);
        }
        if (this.customParam == null) {
            this.customParam = createCustomParam();
            this.customParam.setOwner(context().customParamKey(),this);
        }
    }


    /**
     * The copy goes through Cloner on this node cast to CopyResult, so every concrete
     * subclass must implement CopyResult or this cast fails. copy, cloneNode, duplicate and clone
     * all return this same result.
     */
    public CopyResult copyValue(
            )
    {
        // A fresh Cloner is used for each call, and nothing here asserts binding, so copying can
        // happen whenever the cast to CopyResult succeeds.
        return new Cloner().cloneOf((CopyResult) this);
    }


    /**
     * Returns the same singleton on every call. Every key used for events, ownership and recording
     * comes from here, so all nodes of this class share one key set.
     */
    public SettingKey context(
            )
    {
        return SettingKey.INSTANCE;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public StringChangeEvent getNameEvent(
            )
    {
        // Each call builds a new event carrying this node and the name key. applyName fetches one
        // only when it has listeners to notify.
        assert(isOnBound());
        return new StringChangeEvent(this, context().nameKey());
    }


    /**
     * Reads the field directly. The value starts as the empty string and is never null when set
     * through applyName.
     */
    public String getName(
            )
    {
        assert(isOnBound());
        return name;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public void setName(
            final String p_name
            )
    {
        // The public setter only forwards, so any subclass override of applyName also governs
        // outside calls to setName.
        assert(isOnBound());
        applyName(p_name);
    }


    protected void applyName(
            final String p_value
            )
    {
        assert(isOnBound());
        // A null name is rejected by the assertion. With assertions off, the p_value.equals call
        // on the next line throws NullPointerException instead.
        assert(Checks.check(p_value != null));
        // Equal strings cause no change and no notification. For example, with name "" a call to
        // setName("gain") stores "gain", calls onNameChanged("") and fires (event, "gain", ""); a
        // second setName("gain") does nothing.
        if(!p_value.equals(this.name)) {
            final String v_old = this.name;
            this.name = p_value;
            // The hook runs after the field holds the new value and before any listener hears of
            // it, so an override can adjust derived state first and listeners then see it
            // consistent.
            onNameChanged(v_old);
            if(this.nameListeners != null) {
                final StringChangeEvent v_event = getNameEvent();
                // Arguments are passed as new value then old value, the order every
                // fireValueChanged call in this class uses.
                this.nameListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    /**
     * Empty apart from the binding assertion; subclasses override it and receive the previous name
     * while getName already returns the new one.
     */
    protected void onNameChanged(
            final String p_old
            )
    {
        assert(isOnBound());
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void addNameListener(
            final Persistable p_listener
            )
    {
        // Listener registration demands a non-null listener, a bound node, and that no document is
        // being read at the moment.
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        // The holder is created on first registration, so an unobserved node carries no holder and
        // applyName skips notification entirely.
        if(this.nameListeners == null) {
            this.nameListeners = new ChangeListeners();
        }
        this.nameListeners.addListener(p_listener);
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public void removeNameListener(
            final Persistable p_listener
            )
    {
        // Removal asserts that some listener was once added. With assertions off, a call on a node
        // that never had a holder is silently ignored.
        assert(isOnBound());
        assert(Checks.check(this.nameListeners != null));
        if(this.nameListeners != null) {
            this.nameListeners.removeListener(p_listener);
        }
    }


    /**
     * Builds a fresh event under enabledKey for each notification of the enabled property.
     */
    public BooleanChangeEvent enabledEvent(
            )
    {
        assert(isOnBound());
        return new BooleanChangeEvent(this, context().enabledKey());
    }


    public boolean isEnabled(
            )
    {
        assert(isOnBound());
        // The field defaults to false, so a new node reports disabled until setEnabled(true) is
        // called.
        return enabled;
    }


    public void setEnabled(
            final boolean p_active
            )
    {
        assert(isOnBound());
        applyEnabled(p_active);
    }


    protected void applyEnabled(
            final boolean p_value
            )
    {
        assert(isOnBound());
        // Primitive comparison decides whether anything happens. From the default false,
        // setEnabled(true) stores true, calls onEnabledChanged(false) and fires (event, true,
        // false); repeating it changes nothing.
        if(p_value != this.enabled) {
            final boolean v_old = this.enabled;
            this.enabled = p_value;
            onEnabledChanged(v_old);
            if(this.enabledListeners != null) {
                final BooleanChangeEvent v_event = enabledEvent();
                this.enabledListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onEnabledChanged(
            final boolean p_old
            )
    {
        assert(isOnBound());
    }

    public void addEnabledListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.enabledListeners == null) {
            this.enabledListeners = new ChangeListeners();
        }
        this.enabledListeners.addListener(p_listener);
    }


    public void removeEnabledListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.enabledListeners != null));
        if(this.enabledListeners != null) {
            this.enabledListeners.removeListener(p_listener);
        }
    }


    /**
     * Returns the single target reference, null until one is applied.
     */
    public Target getTarget(
            )
    {
        assert(isOnBound());
        return target;
    }


    public ObjectChangeEvent targetEvent(
            )
    {
        assert(isOnBound());
        return new ObjectChangeEvent(this, context().targetKey());
    }


    /**
     * Accepts the general Reference type and casts it to Target. Null passes through and clears
     * the target; a non-Target fails the assertion, or with assertions off throws
     * ClassCastException at the cast.
     */
    protected void setTargetReference(
            final Reference p_reference
            )
    {
        assert(isOnBound());
        assert(Checks.check(p_reference == null || p_reference instanceof Target));
        assert(isOnBound());
        applyTarget((Target)p_reference);
    }


    protected void applyTarget(
            final Target p_target
            )
    {
        assert(Checks.check(p_target == null || p_target instanceof Target));
        assert(isOnBound());
        // A change is detected in three ways: null to non-null, non-null to a value not equal by
        // equals, or non-null to null because equals(null) is false. Null to null leaves
        // everything as it is.
        if((this.target == null && p_target != null) || (this.target != null && !this.target.equals(p_target))) {
            final Target v_old = this.target;
            this.target = p_target;
            onTargetChanged(v_old);
            if(this.targetListeners != null) {
                // Builds the event inline with the same source and key that targetEvent would use,
                // so listeners receive an equivalent event.
                final ObjectChangeEvent v_event = new ObjectChangeEvent(this, context().targetKey());
                this.targetListeners.fireValueChanged(v_event, p_target, v_old);
            }
        }
    }


    protected void onTargetChanged(
            final Target p_old
            )
    {
        // Hook receiving the previous target, possibly null; getTarget already returns the new one
        // when it runs.
        assert(isOnBound());
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void addTargetListener(
            final Persistable p_listener
            )
    {
        // Same registration rules as the other scalar listeners: non-null listener, bound node,
        // not while reading a document.
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.targetListeners == null) {
            this.targetListeners = new ChangeListeners();
        }
        this.targetListeners.addListener(p_listener);
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public void removeTargetListener(
            final Persistable p_listener
            )
    {
        // Unlike removeNameListener, this removal also asserts that the listener is non-null.
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(this.targetListeners != null));
        if(this.targetListeners != null) {
            this.targetListeners.removeListener(p_listener);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public BooleanChangeEvent activeEvent(
            )
    {
        // Builds a fresh event under activeKey for each notification of the active property.
        assert(isOnBound());
        return new BooleanChangeEvent(this, context().activeKey());
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public boolean isActive(
            )
    {
        assert(isOnBound());
        return active;
    }


    /**
     * The setter is protected, so outside code can read isActive but only subclasses can change
     * the flag and trigger its listeners.
     */
    protected void setActive(
            final boolean p_active
            )
    {
        assert(isOnBound());
        applyActive(p_active);
    }


    protected void applyActive(
            final boolean p_value
            )
    {
        assert(isOnBound());
        // Default false. The change path is the same as for enabled: store, run
        // onActiveChanged(old), then notify only if a listener holder exists.
        if(p_value != this.active) {
            final boolean v_old = this.active;
            this.active = p_value;
            onActiveChanged(v_old);
            if(this.activeListeners != null) {
                final BooleanChangeEvent v_event = activeEvent();
                this.activeListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    /**
     * Hook receiving the previous active flag.
     */
    protected void onActiveChanged(
            final boolean p_old
            )
    {
        assert(isOnBound());
    }

    /**
     * The holder is created lazily on the first registration; until then applyActive skips
     * notification.
     */
    public void addActiveListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.activeListeners == null) {
            this.activeListeners = new ChangeListeners();
        }
        this.activeListeners.addListener(p_listener);
    }


    public void removeActiveListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.activeListeners != null));
        if(this.activeListeners != null) {
            this.activeListeners.removeListener(p_listener);
        }
    }


    /**
     * Builds a fresh event under mutedKey for each notification of the muted property.
     */
    public BooleanChangeEvent mutedEvent(
            )
    {
        assert(isOnBound());
        return new BooleanChangeEvent(this, context().mutedKey());
    }


    public boolean isMuted(
            )
    {
        assert(isOnBound());
        return muted;
    }


    /**
     * Protected, so only subclasses change the muted state; outside code reads it through isMuted.
     */
    protected void setMuted(
            final boolean p_muted
            )
    {
        assert(isOnBound());
        applyMuted(p_muted);
    }


    protected void applyMuted(
            final boolean p_value
            )
    {
        assert(isOnBound());
        // A notification happens only when the flag actually flips from its current value, which
        // starts as false.
        if(p_value != this.muted) {
            final boolean v_old = this.muted;
            this.muted = p_value;
            onMutedChanged(v_old);
            if(this.mutedListeners != null) {
                final BooleanChangeEvent v_event = mutedEvent();
                this.mutedListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onMutedChanged(
            final boolean p_old
            )
    {
        assert(isOnBound());
    }

    public void addMutedListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.mutedListeners == null) {
            this.mutedListeners = new ChangeListeners();
        }
        this.mutedListeners.addListener(p_listener);
    }


    public void removeMutedListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.mutedListeners != null));
        if(this.mutedListeners != null) {
            this.mutedListeners.removeListener(p_listener);
        }
    }


    /**
     * Label is the one scalar here with no event method and no listener holder; changes reach only
     * the onLabelChanged hook.
     */
    public String getLabel(
            )
    {
        assert(isOnBound());
        return label;
    }


    public void setLabel(
            final String p_label
            )
    {
        assert(isOnBound());
        applyLabel(p_label);
    }


    /**
     * Uses the same equals comparison as applyName. From "" a call to setLabel("Gain") stores the
     * value and calls onLabelChanged(""); no listener is notified because the label has none.
     */
    protected void applyLabel(
            final String p_value
            )
    {
        assert(isOnBound());
        // A null label is rejected by the assertion. With assertions off, the equals call below
        // throws NullPointerException.
        assert(Checks.check(p_value != null));
        if(!p_value.equals(this.label)) {
            final String v_old = this.label;
            this.label = p_value;
            onLabelChanged(v_old);
        }
    }


    /**
     * The only way to react to label changes, since the label has no listeners.
     */
    protected void onLabelChanged(
            final String p_old
            )
    {
        assert(isOnBound());
    }
    /**
     * None of these param getters asserts binding. Each returns null until onBind or read has
     * created the corresponding object.
     */
    public NameParam getNameParam(
            )
    {
        return this.nameParam;
    }
    public ModeParam getModeParam(
            )
    {
        return this.modeParam;
    }
    public TargetParam getTargetParam(
            )
    {
        return this.targetParam;
    }
    public ValueParam getValueParam(
            )
    {
        return this.valueParam;
    }
    public IndexParam getIndexParam(
            )
    {
        return this.indexParam;
    }
    public ParentParam getParentParam(
            )
    {
        return this.parentParam;
    }
    public ChildParam getChildParam(
            )
    {
        return this.childParam;
    }
    public RawParam getRawParam(
            )
    {
        return this.rawParam;
    }
    public DisplayParam getDisplayParam(
            )
    {
        return this.displayParam;
    }
    public LinksHolder getLinksHolder(
            )
    {
        return this.linksHolder;
    }
    public MuteParam getMuteParam(
            )
    {
        return this.muteParam;
    }
    /**
     * Returns the custom param under the name getCustomHolder; it is the object built by
     * createCustomParam.
     */
    public CustomParam getCustomHolder(
            )
    {
        return this.customParam;
    }


    /**
     * Builds a fresh event under enabledFlagKey; this property is separate from enabled and fires
     * under its own key.
     */
    public BooleanChangeEvent enabledFlagEvent(
            )
    {
        assert(isOnBound());
        return new BooleanChangeEvent(this, context().enabledFlagKey());
    }


    public boolean isEnabledFlag(
            )
    {
        assert(isOnBound());
        // Defaults to true, unlike enabled, which defaults to false; the two flags are stored and
        // notified independently.
        return enabledFlag;
    }


    @Override()
    public void setEnabledFlag(
            final boolean p_enabled
            )
    {
        assert(isOnBound());
        applyEnabledFlag(p_enabled);
    }


    protected void applyEnabledFlag(
            final boolean p_value
            )
    {
        assert(isOnBound());
        // From the default true, setEnabledFlag(false) stores false, calls
        // onEnabledFlagChanged(true) and fires (event, false, true).
        if(p_value != this.enabledFlag) {
            final boolean v_old = this.enabledFlag;
            this.enabledFlag = p_value;
            onEnabledFlagChanged(v_old);
            if(this.enabledFlagListeners != null) {
                final BooleanChangeEvent v_event = enabledFlagEvent();
                this.enabledFlagListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onEnabledFlagChanged(
            final boolean p_old
            )
    {
        assert(isOnBound());
    }


    /**
     * Registration follows the scalar pattern: non-null listener, bound node, not while reading a
     * document, holder created on first use.
     */
    public void addEnabledFlagListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.enabledFlagListeners == null) {
            this.enabledFlagListeners = new ChangeListeners();
        }
        this.enabledFlagListeners.addListener(p_listener);
    }


    public void removeEnabledFlagListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.enabledFlagListeners != null));
        if(this.enabledFlagListeners != null) {
            this.enabledFlagListeners.removeListener(p_listener);
        }
    }
    /**
     * Returns a read-only live view of the children list, or the shared empty list when none
     * exists. Because the clear methods replace the list with null, a view obtained earlier keeps
     * showing the old entries.
     */
    public List getChildren(
            )
    {
        assert(isOnBound());
        return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
    }


    @Override()
    public CollectionChangeEvent childrenEvent(
            )
    {
        assert(isOnBound());
        return new CollectionChangeEvent(this, context().childrenKey());
    }


    @Override()
    public int getChildrenCount(
            )
    {
        assert(isOnBound());
        // Zero both before the first insertion and after clearChildrenInternal, since both leave
        // the list null.
        return this.children == null ? 0 : this.children.size();
    }


    /**
     * Valid indices run from 0 to getChildrenCount() - 1. Entries are cast to FilterSectionState,
     * which holds for everything added through insertChild because it only takes that type.
     */
    public FilterSectionState getChildAt(
            final int p_index
            )
    {
        assert(Checks.check(p_index >= 0));
        assert(Checks.check(p_index < getChildrenCount()));
        assert(isOnBound());
        return (FilterSectionState) children.get(p_index);
    }


    @Override()
    public int indexOfChild(
            final Element p_e
            )
    {
        assert(Checks.check(p_e != null));
        assert(Checks.check(p_e instanceof FilterSectionState));
        assert(isOnBound());
        // Returns -1 when no list exists. Lookup uses equals, so an equal but distinct element is
        // found too.
        return this.children == null ? -1 : this.children.indexOf(p_e);
    }


    /**
     * Overridable entry point for insertion at a given position. It delegates to insertChild, so
     * overriding either method changes how children are added.
     */
    public void addChild(
            final FilterSectionState p_child,
            final int p_index
            )
    {
        assert(isOnBound());
        insertChild(p_child, p_index);
    }


    /**
     * Final convenience that appends. With two children it inserts at index 2, the end of the
     * list.
     */
    public final void addChild(
            final FilterSectionState p_child
            )
    {
        assert(isOnBound());
        addChild(p_child, getChildrenCount());
    }


    public void insertChild(
            final FilterSectionState p_child,
            final int p_index
            )
    {
        // A null child is refused with an exception even when assertions are off, while the
        // remaining preconditions are assertions only.
        if(p_child == null) {
            throw new IllegalArgumentException();
        }
        // The same child may not appear twice; the check applies only with assertions on, and
        // index positions may equal the size to append.
        assert(Checks.check(this.children == null || !this.children.contains(p_child)));
        assert(Checks.check(p_index >= 0 && p_index <= getChildrenCount()));
        assert(isOnBound());
        // The list is created on the first insertion and again after each clear, always with an
        // initial capacity of 10.
        if(this.children == null) {
            this.children = new ArrayList<FilterSectionState>(10);
        }
        // Inserting shifts later entries right. For [A, B], insertChild(C, 1) gives [A, C, B] and
        // sends notifyInserted(event, 1, 1).
        this.children.add(p_index,p_child);
        // Notification happens after the insertion, so listeners can read the new child at
        // p_index. It is skipped, and no event is built, when the holder has no observers.
        if(this.childrenListeners != null && this.childrenListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().childrenKey());
            this.childrenListeners.notifyInserted(v_event, p_index, 1);
        }
    }


    /**
     * The caller supplies both the element and its index; the assertions require them to agree.
     * This is a protected primitive that subclasses use to remove children.
     */
    protected void removeChildAt(
            final FilterSectionState p_child,
            final int p_index
            )
    {
        assert(Checks.check(p_child != null));
        assert(Checks.check(this.children != null));
        assert(Checks.check(this.children.contains(p_child)));
        assert(Checks.check(p_index >= 0 && p_index < this.children.size()));
        assert(Checks.check(this.children.get(p_index).equals(p_child)));
        assert(isOnBound());
        // Listeners are notified before the element is removed, so during notifyRemoved the child
        // is still at p_index and the count still includes it.
        if(this.childrenListeners != null && this.childrenListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().childrenKey());
            this.childrenListeners.notifyRemoved(v_event, p_index, 1);
        }
        this.children.remove(p_index);
    }


    /**
     * Removes all children with a single notification rather than one per element.
     */
    protected void clearChildrenInternal(
            )
    {
        assert(isOnBound());
        // An absent or empty list returns early, so no removal event with a count of zero is ever
        // sent.
        if((this.children == null || this.children.isEmpty())) {
            return;
        }
        if(this.childrenListeners != null && this.childrenListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().childrenKey());
            // One notice covers the whole range. With three children this sends
            // notifyRemoved(event, 0, 3) while the entries are still present, then drops the list.
            this.childrenListeners.notifyRemoved(v_event, 0, this.children.size());
        }
        // The list is set to null rather than emptied, so the count returns to zero and the next
        // insertion allocates a new list.
        this.children = null;
    }


    /**
     * Collection listeners register together with a childrenEvent that identifies the collection.
     * Registration is refused while a document is being read.
     */
    public void addChildrenListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.childrenListeners == null) {
            this.childrenListeners = new CollectionListeners();
        }
        this.childrenListeners.add(this.childrenEvent(), p_listener);
    }


    /**
     * Removal passes a freshly built event of the same key and is ignored when no holder exists;
     * unlike the scalar removals, nothing asserts that a holder exists.
     */
    public void removeChildrenListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        if(this.childrenListeners != null) {
            this.childrenListeners.remove(this.childrenEvent(), p_listener);
        }
    }
    /**
     * Read-only live view of the dependents, or the shared empty list while none exist; the notes
     * on getChildren apply here too.
     */
    public List getDependentsView(
            )
    {
        assert(isOnBound());
        return this.dependents == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.dependents);
    }


    public CollectionChangeEvent dependentsEvent(
            )
    {
        assert(isOnBound());
        return new CollectionChangeEvent(this, context().dependentsKey());
    }


    public int dependentsCount(
            )
    {
        assert(isOnBound());
        return this.dependents == null ? 0 : this.dependents.size();
    }


    /**
     * Index range and the FilterSectionState cast follow the same rules as getChildAt.
     */
    public FilterSectionState getDependentAt(
            final int p_index
            )
    {
        assert(Checks.check(p_index >= 0));
        assert(Checks.check(p_index < dependentsCount()));
        assert(isOnBound());
        return (FilterSectionState) dependents.get(p_index);
    }


    public int indexOfDependent(
            final Element p_e
            )
    {
        assert(Checks.check(p_e != null));
        assert(Checks.check(p_e instanceof FilterSectionState));
        assert(isOnBound());
        return this.dependents == null ? -1 : this.dependents.indexOf(p_e);
    }


    /**
     * Overridable insertion entry that delegates to insertDependent; the one-argument overload
     * appends at dependentsCount().
     */
    public void addDependent(
            final FilterSectionState p_dependent,
            final int p_index
            )
    {
        assert(isOnBound());
        insertDependent(p_dependent, p_index);
    }


    public final void addDependent(
            final FilterSectionState p_dependent
            )
    {
        assert(isOnBound());
        addDependent(p_dependent, dependentsCount());
    }


    /**
     * The dependent is located with indexOf and then removed by position. An absent dependent
     * yields index -1, which the assertions in removeDependentAt reject.
     */
    public void removeDependent(
            final FilterSectionState p_dependent
            )
    {
        assert(isOnBound());
        removeDependentAt(p_dependent, this.dependents.indexOf(p_dependent));
    }


    public void insertDependent(
            final FilterSectionState p_dependent,
            final int p_index
            )
    {
        // Null is refused with an exception in every mode; duplicates and out-of-range indices are
        // caught only by assertions.
        if(p_dependent == null) {
            throw new IllegalArgumentException();
        }
        assert(Checks.check(this.dependents == null || !this.dependents.contains(p_dependent)));
        assert(Checks.check(p_index >= 0 && p_index <= dependentsCount()));
        assert(isOnBound());
        if(this.dependents == null) {
            this.dependents = new ArrayList<FilterSectionState>(10);
        }
        // For [A], insertDependent(B, 0) gives [B, A] and sends notifyInserted(event, 0, 1) when
        // observers exist.
        this.dependents.add(p_index,p_dependent);
        if(this.dependentsListeners != null && this.dependentsListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().dependentsKey());
            this.dependentsListeners.notifyInserted(v_event, p_index, 1);
        }
    }


    protected void removeDependentAt(
            final FilterSectionState p_dependent,
            final int p_index
            )
    {
        assert(Checks.check(p_dependent != null));
        assert(Checks.check(this.dependents != null));
        assert(Checks.check(this.dependents.contains(p_dependent)));
        assert(Checks.check(p_index >= 0 && p_index < this.dependents.size()));
        assert(Checks.check(this.dependents.get(p_index).equals(p_dependent)));
        assert(isOnBound());
        // The notice is sent before the list shrinks, so listeners still see the dependent at
        // p_index.
        if(this.dependentsListeners != null && this.dependentsListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().dependentsKey());
            this.dependentsListeners.notifyRemoved(v_event, p_index, 1);
        }
        this.dependents.remove(p_index);
    }


    protected void clearDependentsInternal(
            )
    {
        assert(isOnBound());
        if((this.dependents == null || this.dependents.isEmpty())) {
            return;
        }
        // One notifyRemoved covers indices 0 to size - 1 before the list is dropped to null.
        if(this.dependentsListeners != null && this.dependentsListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().dependentsKey());
            this.dependentsListeners.notifyRemoved(v_event, 0, this.dependents.size());
        }
        this.dependents = null;
    }


    /**
     * Registration rules match the children listeners: non-null listener, bound node, not during
     * document reading.
     */
    public void addDependentsListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.dependentsListeners == null) {
            this.dependentsListeners = new CollectionListeners();
        }
        this.dependentsListeners.add(this.dependentsEvent(), p_listener);
    }


    public void removeDependentsListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        if(this.dependentsListeners != null) {
            this.dependentsListeners.remove(this.dependentsEvent(), p_listener);
        }
    }
    /**
     * Read-only live view of the links, or the shared empty list while none exist.
     */
    public List getLinksView(
            )
    {
        assert(isOnBound());
        return this.links == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.links);
    }


    public CollectionChangeEvent linksEvent(
            )
    {
        assert(isOnBound());
        return new CollectionChangeEvent(this, context().linksKey());
    }


    public int linksCount(
            )
    {
        assert(isOnBound());
        return this.links == null ? 0 : this.links.size();
    }


    /**
     * Index range and the FilterSectionState cast follow the same rules as getChildAt.
     */
    public FilterSectionState getLinkAt(
            final int p_index
            )
    {
        assert(Checks.check(p_index >= 0));
        assert(Checks.check(p_index < linksCount()));
        assert(isOnBound());
        return (FilterSectionState) links.get(p_index);
    }


    public int indexOfLink(
            final Element p_e
            )
    {
        assert(Checks.check(p_e != null));
        assert(Checks.check(p_e instanceof FilterSectionState));
        assert(isOnBound());
        return this.links == null ? -1 : this.links.indexOf(p_e);
    }


    /**
     * The public way to add a link at a position. The list is created lazily and observers hear of
     * it after the insertion.
     */
    public void insertLink(
            final FilterSectionState p_link,
            final int p_index
            )
    {
        if(p_link == null) {
            throw new IllegalArgumentException();
        }
        assert(Checks.check(this.links == null || !this.links.contains(p_link)));
        assert(Checks.check(p_index >= 0 && p_index <= linksCount()));
        assert(isOnBound());
        if(this.links == null) {
            this.links = new ArrayList<FilterSectionState>(10);
        }
        // Appending uses p_index equal to linksCount(). With two links, insertLink(L, 2) puts L at
        // the end and notifies (event, 2, 1).
        this.links.add(p_index,p_link);
        if(this.linksListeners != null && this.linksListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().linksKey());
            this.linksListeners.notifyInserted(v_event, p_index, 1);
        }
    }


    /**
     * Protected removal by element and index; the assertions require that the element sits at that
     * index.
     */
    protected void removeLinkAt(
            final FilterSectionState p_link,
            final int p_index
            )
    {
        assert(Checks.check(p_link != null));
        assert(Checks.check(this.links != null));
        assert(Checks.check(this.links.contains(p_link)));
        assert(Checks.check(p_index >= 0 && p_index < this.links.size()));
        assert(Checks.check(this.links.get(p_index).equals(p_link)));
        assert(isOnBound());
        // Observers are told before the entry leaves the list, as with the other collections.
        if(this.linksListeners != null && this.linksListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().linksKey());
            this.linksListeners.notifyRemoved(v_event, p_index, 1);
        }
        this.links.remove(p_index);
    }


    /**
     * Clears all links with one notice over the full range, then sets the list to null so
     * linksCount() reports zero.
     */
    protected void clearLinksInternal(
            )
    {
        assert(isOnBound());
        if((this.links == null || this.links.isEmpty())) {
            return;
        }
        if(this.linksListeners != null && this.linksListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().linksKey());
            this.linksListeners.notifyRemoved(v_event, 0, this.links.size());
        }
        this.links = null;
    }


    /**
     * Collection listener registration for links: bound node, non-null listener, and not while
     * reading a document.
     */
    public void addLinksListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.linksListeners == null) {
            this.linksListeners = new CollectionListeners();
        }
        this.linksListeners.add(this.linksEvent(), p_listener);
    }


    public void removeLinksListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        if(this.linksListeners != null) {
            this.linksListeners.remove(this.linksEvent(), p_listener);
        }
    }


    /**
     * Builds a fresh event under lockedKey for each notification of the locked property.
     */
    public BooleanChangeEvent lockedEvent(
            )
    {
        assert(isOnBound());
        return new BooleanChangeEvent(this, context().lockedKey());
    }


    public boolean isLocked(
            )
    {
        assert(isOnBound());
        return locked;
    }


    @Override()
    public void setLocked(
            final boolean p_enabled
            )
    {
        assert(isOnBound());
        applyLocked(p_enabled);
    }


    protected void applyLocked(
            final boolean p_value
            )
    {
        assert(isOnBound());
        // Default false. setLocked(true) stores true, calls onLockedChanged(false), then fires
        // (event, true, false) if a listener holder exists.
        if(p_value != this.locked) {
            final boolean v_old = this.locked;
            this.locked = p_value;
            onLockedChanged(v_old);
            if(this.lockedListeners != null) {
                final BooleanChangeEvent v_event = lockedEvent();
                this.lockedListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onLockedChanged(
            final boolean p_old
            )
    {
        assert(isOnBound());
    }


    /**
     * The lockedListeners holder is created here on first use; until then applyLocked notifies
     * nobody.
     */
    public void addLockedListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.lockedListeners == null) {
            this.lockedListeners = new ChangeListeners();
        }
        this.lockedListeners.addListener(p_listener);
    }


    public void removeLockedListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.lockedListeners != null));
        if(this.lockedListeners != null) {
            this.lockedListeners.removeListener(p_listener);
        }
    }


    /**
     * Returns the single selected FilterSectionState, null until one is applied.
     */
    public FilterSectionState getSelected(
            )
    {
        assert(isOnBound());
        return selected;
    }


    public ObjectChangeEvent selectedEvent(
            )
    {
        assert(isOnBound());
        return new ObjectChangeEvent(this, context().selectedKey());
    }


    /**
     * The public setter takes any Element and casts it to FilterSectionState. Null clears the
     * selection; another Element type fails the assertion, or with assertions off throws
     * ClassCastException.
     */
    @Override()
    public void setSelected(
            final Element p_target
            )
    {
        assert(isOnBound());
        assert(Checks.check(p_target == null || p_target instanceof FilterSectionState));
        assert(isOnBound());
        applySelected((FilterSectionState)p_target);
    }


    protected void applySelected(
            final FilterSectionState p_target
            )
    {
        assert(Checks.check(p_target == null || p_target instanceof FilterSectionState));
        assert(isOnBound());
        // The same three-way test as applyTarget: null to value, value to an unequal value, or
        // value to null counts as a change; null to null does not.
        if((this.selected == null && p_target != null) || (this.selected != null && !this.selected.equals(p_target))) {
            final FilterSectionState v_old = this.selected;
            this.selected = p_target;
            onSelectedChanged(v_old);
            if(this.selectedListeners != null) {
                // The event is built inline under selectedKey, equivalent to the one selectedEvent
                // returns.
                final ObjectChangeEvent v_event = new ObjectChangeEvent(this, context().selectedKey());
                this.selectedListeners.fireValueChanged(v_event, p_target, v_old);
            }
        }
    }


    /**
     * Hook receiving the previous selection, which may be null.
     */
    protected void onSelectedChanged(
            final FilterSectionState p_old
            )
    {
        assert(isOnBound());
    }


    public void addSelectedListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.selectedListeners == null) {
            this.selectedListeners = new ChangeListeners();
        }
        this.selectedListeners.addListener(p_listener);
    }


    public void removeSelectedListener(
            final Persistable p_listener
            )
    {
        // Like the target removal, this asserts both a non-null listener and an existing holder.
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(this.selectedListeners != null));
        if(this.selectedListeners != null) {
            this.selectedListeners.removeListener(p_listener);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public LongChangeEvent rawValueEvent(
            )
    {
        // Builds a fresh event under rawValueKey for each notification of the long raw value.
        assert(isOnBound());
        return new LongChangeEvent(this, context().rawValueKey());
    }


    public long getRawValue(
            )
    {
        assert(isOnBound());
        // Defaults to 0L until changed through setRawValue.
        return this.rawValue;
    }


    protected void setRawValue(
            final long p_value
            )
    {
        assert(isOnBound());
        assert(isOnBound());
        // Every long already lies between Long.MIN_VALUE and Long.MAX_VALUE, so the argument
        // reaches applyRawValue unchanged; for example, -5 stays -5.
        applyRawValue(Math.min(Math.max(p_value, Long.MIN_VALUE),Long.MAX_VALUE));
    }


    protected void applyRawValue(
            final long p_value
            )
    {
        assert(Checks.check(p_value >= Long.MIN_VALUE));
        assert(Checks.check(p_value <= Long.MAX_VALUE));
        assert(isOnBound());
        // From the default 0, setRawValue(42) stores 42, calls onRawValueChanged(0) and fires
        // (event, 42, 0); setting 42 again does nothing.
        if(p_value != this.rawValue) {
            final long v_old = this.rawValue;
            this.rawValue = p_value;
            onRawValueChanged(v_old);
            if(this.rawValueListeners != null) {
                final LongChangeEvent v_event = rawValueEvent();
                this.rawValueListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onRawValueChanged(
            final long p_old
            )
    {
        assert(isOnBound());
    }

    /**
     * Registration follows the scalar pattern, creating the holder on first use.
     */
    public void addRawValueListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.rawValueListeners == null) {
            this.rawValueListeners = new ChangeListeners();
        }
        this.rawValueListeners.addListener(p_listener);
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public void removeRawValueListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.rawValueListeners != null));
        if(this.rawValueListeners != null) {
            this.rawValueListeners.removeListener(p_listener);
        }
    }


    /**
     * Builds a fresh event under displayValueKey for each notification of the display value.
     */
    public StringChangeEvent displayValueEvent(
            )
    {
        assert(isOnBound());
        return new StringChangeEvent(this, context().displayValueKey());
    }


    public String getDisplayValue(
            )
    {
        assert(isOnBound());
        return displayValue;
    }


    /**
     * Protected, so only subclasses change the display value; outside code reads it through
     * getDisplayValue.
     */
    protected void setDisplayValue(
            final String p_displayValue
            )
    {
        assert(isOnBound());
        applyDisplayValue(p_displayValue);
    }


    protected void applyDisplayValue(
            final String p_value
            )
    {
        assert(isOnBound());
        // A null display value is rejected by the assertion. With assertions off, equals on the
        // next line throws NullPointerException.
        assert(Checks.check(p_value != null));
        // From the default "", setting "3 dB" stores it, calls onDisplayValueChanged("") and fires
        // (event, "3 dB", ""); setting an equal string does nothing.
        if(!p_value.equals(this.displayValue)) {
            final String v_old = this.displayValue;
            this.displayValue = p_value;
            onDisplayValueChanged(v_old);
            if(this.displayValueListeners != null) {
                final StringChangeEvent v_event = displayValueEvent();
                this.displayValueListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onDisplayValueChanged(
            final String p_old
            )
    {
        assert(isOnBound());
    }

    public void addDisplayValueListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.displayValueListeners == null) {
            this.displayValueListeners = new ChangeListeners();
        }
        this.displayValueListeners.addListener(p_listener);
    }


    public void removeDisplayValueListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.displayValueListeners != null));
        if(this.displayValueListeners != null) {
            this.displayValueListeners.removeListener(p_listener);
        }
    }


    /**
     * Builds a fresh event under focusedKey for each notification of the focus flag.
     */
    public BooleanChangeEvent focusedEvent(
            )
    {
        assert(isOnBound());
        return new BooleanChangeEvent(this, context().focusedKey());
    }


    public boolean isFocused(
            )
    {
        assert(isOnBound());
        return focused;
    }


    /**
     * Protected, so only subclasses change focus; the flag starts false.
     */
    protected void setFocused(
            final boolean p_focused
            )
    {
        assert(isOnBound());
        applyFocused(p_focused);
    }


    protected void applyFocused(
            final boolean p_value
            )
    {
        assert(isOnBound());
        // Only a real flip triggers the hook and then the listeners, in that order.
        if(p_value != this.focused) {
            final boolean v_old = this.focused;
            this.focused = p_value;
            onFocusedChanged(v_old);
            if(this.focusedListeners != null) {
                final BooleanChangeEvent v_event = focusedEvent();
                this.focusedListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onFocusedChanged(
            final boolean p_old
            )
    {
        assert(isOnBound());
    }


    public void addFocusedListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.focusedListeners == null) {
            this.focusedListeners = new ChangeListeners();
        }
        this.focusedListeners.addListener(p_listener);
    }


    public void removeFocusedListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.focusedListeners != null));
        if(this.focusedListeners != null) {
            this.focusedListeners.removeListener(p_listener);
        }
    }
    /**
     * The single parent reference, separate from the parents list below; the two are stored and
     * notified independently.
     */
    public Target getParent(
            )
    {
        assert(isOnBound());
        return parent;
    }


    @Override()
    public ObjectChangeEvent parentEvent(
            )
    {
        assert(isOnBound());
        return new ObjectChangeEvent(this, context().parentKey());
    }


    /**
     * Casts the Reference to Target. Null clears the parent; a non-Target fails the assertion, or
     * with assertions off throws ClassCastException.
     */
    @Override()
    public void setParent(
            final Reference p_target
            )
    {
        assert(isOnBound());
        assert(Checks.check(p_target == null || p_target instanceof Target));
        assert(isOnBound());
        applyParent((Target)p_target);
    }


    protected void applyParent(
            final Target p_target
            )
    {
        assert(Checks.check(p_target == null || p_target instanceof Target));
        assert(isOnBound());
        // A change means null to value, value to an unequal value, or value to null, since
        // equals(null) is false; null to null is ignored.
        if((this.parent == null && p_target != null) || (this.parent != null && !this.parent.equals(p_target))) {
            final Target v_old = this.parent;
            this.parent = p_target;
            onParentChanged(v_old);
            if(this.parentListeners != null) {
                // Notification uses parentKey; the pending parent below uses its own key, so
                // listeners of one never hear of the other.
                final ObjectChangeEvent v_event = new ObjectChangeEvent(this, context().parentKey());
                this.parentListeners.fireValueChanged(v_event, p_target, v_old);
            }
        }
    }


    protected void onParentChanged(
            final Target p_old
            )
    {
        assert(isOnBound());
    }


    @Override()
    public void addParentListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.parentListeners == null) {
            this.parentListeners = new ChangeListeners();
        }
        this.parentListeners.addListener(p_listener);
    }


    @Override()
    public void removeParentListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(this.parentListeners != null));
        if(this.parentListeners != null) {
            this.parentListeners.removeListener(p_listener);
        }
    }
    /**
     * A second single Target reference, held and notified apart from parent; nothing in this class
     * moves it into parent.
     */
    public Target getPendingParent(
            )
    {
        assert(isOnBound());
        return pendingParent;
    }


    /**
     * Protected setter using the same cast rules as setParent.
     */
    protected void setPendingParent(
            final Reference p_target
            )
    {
        assert(isOnBound());
        assert(Checks.check(p_target == null || p_target instanceof Target));
        assert(isOnBound());
        applyPendingParent((Target)p_target);
    }


    protected void applyPendingParent(
            final Target p_target
            )
    {
        assert(Checks.check(p_target == null || p_target instanceof Target));
        assert(isOnBound());
        // Same change test as applyParent, applied to pendingParent.
        if((this.pendingParent == null && p_target != null) || (this.pendingParent != null && !this.pendingParent.equals(p_target))) {
            final Target v_old = this.pendingParent;
            this.pendingParent = p_target;
            onPendingParentChanged(v_old);
            if(this.pendingParentListeners != null) {
                // The event carries pendingParentKey, which tells it apart from parent changes.
                final ObjectChangeEvent v_event = new ObjectChangeEvent(this, context().pendingParentKey());
                this.pendingParentListeners.fireValueChanged(v_event, p_target, v_old);
            }
        }
    }


    protected void onPendingParentChanged(
            final Target p_old
            )
    {
        assert(isOnBound());
    }

    public void addPendingParentListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.pendingParentListeners == null) {
            this.pendingParentListeners = new ChangeListeners();
        }
        this.pendingParentListeners.addListener(p_listener);
    }


    public void removePendingParentListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(this.pendingParentListeners != null));
        if(this.pendingParentListeners != null) {
            this.pendingParentListeners.removeListener(p_listener);
        }
    }
    /**
     * Read-only live view of the parents list of Target entries, or the shared empty list while
     * none exist.
     */
    public List getParentsView(
            )
    {
        assert(isOnBound());
        return this.parents == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.parents);
    }


    @Override()
    public CollectionChangeEvent parentsEvent(
            )
    {
        assert(isOnBound());
        return new CollectionChangeEvent(this, context().parentsKey());
    }


    public int parentCount(
            )
    {
        assert(isOnBound());
        return this.parents == null ? 0 : this.parents.size();
    }


    /**
     * Valid indices run from 0 to parentCount() - 1; entries are cast to Target, the only type
     * insertParent accepts.
     */
    public Target getParentAt(
            final int p_index
            )
    {
        assert(Checks.check(p_index >= 0));
        assert(Checks.check(p_index < parentCount()));
        assert(isOnBound());
        return (Target)parents.get(p_index);
    }


    /**
     * Takes a Reference but asserts it is a Target; returns -1 when no list exists.
     */
    public int indexOfParent(
            final Reference p_e
            )
    {
        assert(Checks.check(p_e != null));
        assert(Checks.check(p_e instanceof Target));
        assert(isOnBound());
        return this.parents == null ? -1 : this.parents.indexOf(p_e);
    }


    public void addParent(
            final Target p_parent,
            final int p_index
            )
    {
        assert(isOnBound());
        insertParent(p_parent, p_index);
    }


    /**
     * Final append overload. With one parent present, addParent(P) inserts P at index 1.
     */
    public final void addParent(
            final Target p_parent
            )
    {
        assert(isOnBound());
        addParent(p_parent, parentCount());
    }


    /**
     * Public wrapper for clearParentsInternal, so outside code can empty the parents list and
     * notify observers in one step.
     */
    public void clearParents(
            )
    {
        assert(isOnBound());
        clearParentsInternal();
    }


    public void insertParent(
            final Target p_parent,
            final int p_index
            )
    {
        // Null is refused with an exception in every mode; duplicates and a bad index are caught
        // only by assertions.
        if(p_parent == null) {
            throw new IllegalArgumentException();
        }
        assert(Checks.check(this.parents == null || !this.parents.contains(p_parent)));
        assert(Checks.check(p_index >= 0 && p_index <= parentCount()));
        assert(isOnBound());
        if(this.parents == null) {
            this.parents = new ArrayList<Target>(10);
        }
        // The list is allocated lazily with capacity 10. Observers are told after the insertion,
        // with the position and a count of 1.
        this.parents.add(p_index,p_parent);
        if(this.parentsListeners != null && this.parentsListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().parentsKey());
            this.parentsListeners.notifyInserted(v_event, p_index, 1);
        }
    }


    protected void removeParentAt(
            final Target p_parent,
            final int p_index
            )
    {
        assert(Checks.check(p_parent != null));
        assert(Checks.check(this.parents != null));
        assert(Checks.check(this.parents.contains(p_parent)));
        assert(Checks.check(p_index >= 0 && p_index < this.parents.size()));
        assert(Checks.check(this.parents.get(p_index).equals(p_parent)));
        assert(isOnBound());
        // Observers hear of the removal while the parent is still at p_index, then the entry is
        // removed.
        if(this.parentsListeners != null && this.parentsListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().parentsKey());
            this.parentsListeners.notifyRemoved(v_event, p_index, 1);
        }
        this.parents.remove(p_index);
    }


    protected void clearParentsInternal(
            )
    {
        assert(isOnBound());
        if((this.parents == null || this.parents.isEmpty())) {
            return;
        }
        // For three parents this sends notifyRemoved(event, 0, 3) and then sets the list to null.
        if(this.parentsListeners != null && this.parentsListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().parentsKey());
            this.parentsListeners.notifyRemoved(v_event, 0, this.parents.size());
        }
        this.parents = null;
    }


    /**
     * Collection listener registration for parents: bound node, non-null listener, and not while
     * reading a document.
     */
    public void addParentsListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.parentsListeners == null) {
            this.parentsListeners = new CollectionListeners();
        }
        this.parentsListeners.add(this.parentsEvent(), p_listener);
    }


    public void removeParentsListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        if(this.parentsListeners != null) {
            this.parentsListeners.remove(this.parentsEvent(), p_listener);
        }
    }


    /**
     * Builds a fresh event under hiddenKey for each notification of the hidden flag.
     */
    public BooleanChangeEvent hiddenEvent(
            )
    {
        assert(isOnBound());
        return new BooleanChangeEvent(this, context().hiddenKey());
    }


    public boolean isHidden(
            )
    {
        assert(isOnBound());
        return hidden;
    }


    public void setHidden(
            final boolean p_hidden
            )
    {
        assert(isOnBound());
        applyHidden(p_hidden);
    }


    protected void applyHidden(
            final boolean p_value
            )
    {
        assert(isOnBound());
        // Default false. setHidden(true) stores true, calls onHiddenChanged(false), then notifies
        // listeners if any exist.
        if(p_value != this.hidden) {
            final boolean v_old = this.hidden;
            this.hidden = p_value;
            onHiddenChanged(v_old);
            if(this.hiddenListeners != null) {
                final BooleanChangeEvent v_event = hiddenEvent();
                this.hiddenListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onHiddenChanged(
            final boolean p_old
            )
    {
        assert(isOnBound());
    }


    public void addHiddenListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.hiddenListeners == null) {
            this.hiddenListeners = new ChangeListeners();
        }
        this.hiddenListeners.addListener(p_listener);
    }


    public void removeHiddenListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.hiddenListeners != null));
        if(this.hiddenListeners != null) {
            this.hiddenListeners.removeListener(p_listener);
        }
    }


    /**
     * Builds a fresh event under readyKey for each notification of the ready flag.
     */
    public BooleanChangeEvent readyEvent(
            )
    {
        assert(isOnBound());
        return new BooleanChangeEvent(this, context().readyKey());
    }


    public boolean isReady(
            )
    {
        assert(isOnBound());
        // Defaults to true, so a new node is ready, and setReady(true) on it changes nothing and
        // notifies nobody.
        return ready;
    }


    public void setReady(
            final boolean p_enabled
            )
    {
        assert(isOnBound());
        applyReady(p_enabled);
    }


    protected void applyReady(
            final boolean p_value
            )
    {
        assert(isOnBound());
        // From the default true, setReady(false) stores false, calls onReadyChanged(true) and
        // fires (event, false, true).
        if(p_value != this.ready) {
            final boolean v_old = this.ready;
            this.ready = p_value;
            onReadyChanged(v_old);
            if(this.readyListeners != null) {
                final BooleanChangeEvent v_event = readyEvent();
                this.readyListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onReadyChanged(
            final boolean p_old
            )
    {
        assert(isOnBound());
    }


    public void addReadyListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.readyListeners == null) {
            this.readyListeners = new ChangeListeners();
        }
        this.readyListeners.addListener(p_listener);
    }


    public void removeReadyListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.readyListeners != null));
        if(this.readyListeners != null) {
            this.readyListeners.removeListener(p_listener);
        }
    }
    /**
     * Read-only live view of the slots, or the shared empty list while none exist.
     */
    public List getSlotList(
            )
    {
        assert(isOnBound());
        return this.slots == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.slots);
    }


    public CollectionChangeEvent slotsEvent(
            )
    {
        assert(isOnBound());
        return new CollectionChangeEvent(this, context().slotsKey());
    }


    public int slotCount(
            )
    {
        assert(isOnBound());
        return this.slots == null ? 0 : this.slots.size();
    }


    /**
     * Valid indices run from 0 to slotCount() - 1; entries are cast to Slot, the only type
     * insertSlot accepts.
     */
    public Slot getSlot(
            final int p_index
            )
    {
        assert(Checks.check(p_index >= 0));
        assert(Checks.check(p_index < slotCount()));
        assert(isOnBound());
        return (Slot)slots.get(p_index);
    }


    /**
     * Takes a Slottable and asserts it is a Slot; returns -1 when no list exists.
     */
    public int indexOfSlot(
            final Slottable p_e
            )
    {
        assert(Checks.check(p_e != null));
        assert(Checks.check(p_e instanceof Slot));
        assert(isOnBound());
        return this.slots == null ? -1 : this.slots.indexOf(p_e);
    }


    public void addSlot(
            final Slot p_slot,
            final int p_index
            )
    {
        assert(isOnBound());
        insertSlot(p_slot, p_index);
    }


    /**
     * Final append overload that inserts at slotCount().
     */
    public final void addSlot(
            final Slot p_slot
            )
    {
        assert(isOnBound());
        addSlot(p_slot, slotCount());
    }


    /**
     * Public wrapper for clearSlotsInternal, which notifies observers once over the whole range
     * and then drops the list.
     */
    public void clearSlots(
            )
    {
        assert(isOnBound());
        clearSlotsInternal();
    }


    /**
     * Finds the slot's index with indexOf and removes it by position. An absent slot gives -1,
     * which the assertions in removeSlotAt reject.
     */
    public void removeSlot(
            final Slot p_slot
            )
    {
        assert(isOnBound());
        removeSlotAt(p_slot, this.slots.indexOf(p_slot));
    }


    public void insertSlot(
            final Slot p_slot,
            final int p_index
            )
    {
        // Null is refused with an exception regardless of assertions.
        if(p_slot == null) {
            throw new IllegalArgumentException();
        }
        assert(Checks.check(this.slots == null || !this.slots.contains(p_slot)));
        assert(Checks.check(p_index >= 0 && p_index <= slotCount()));
        assert(isOnBound());
        if(this.slots == null) {
            this.slots = new ArrayList<Slot>(10);
        }
        // For [S1, S2], insertSlot(S3, 0) gives [S3, S1, S2] and sends notifyInserted(event, 0, 1)
        // when observers exist.
        this.slots.add(p_index,p_slot);
        if(this.slotsListeners != null && this.slotsListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().slotsKey());
            this.slotsListeners.notifyInserted(v_event, p_index, 1);
        }
    }


    protected void removeSlotAt(
            final Slot p_slot,
            final int p_index
            )
    {
        assert(Checks.check(p_slot != null));
        assert(Checks.check(this.slots != null));
        assert(Checks.check(this.slots.contains(p_slot)));
        assert(Checks.check(p_index >= 0 && p_index < this.slots.size()));
        assert(Checks.check(this.slots.get(p_index).equals(p_slot)));
        assert(isOnBound());
        // The notice goes out before the slot is removed, so listeners can still read it at
        // p_index.
        if(this.slotsListeners != null && this.slotsListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().slotsKey());
            this.slotsListeners.notifyRemoved(v_event, p_index, 1);
        }
        this.slots.remove(p_index);
    }


    protected void clearSlotsInternal(
            )
    {
        assert(isOnBound());
        if((this.slots == null || this.slots.isEmpty())) {
            return;
        }
        if(this.slotsListeners != null && this.slotsListeners.hasObservers()) {
            final CollectionChangeEvent v_event = new CollectionChangeEvent(this, context().slotsKey());
            this.slotsListeners.notifyRemoved(v_event, 0, this.slots.size());
        }
        // Setting the list to null makes slotCount() return zero and getSlotList return the shared
        // empty list; the next insertion allocates a new list.
        this.slots = null;
    }


    public void addSlotsListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.slotsListeners == null) {
            this.slotsListeners = new CollectionListeners();
        }
        this.slotsListeners.add(this.slotsEvent(), p_listener);
    }


    public void removeSlotsListener(
            final CollectionListener p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        if(this.slotsListeners != null) {
            this.slotsListeners.remove(this.slotsEvent(), p_listener);
        }
    }


    /**
     * Builds a fresh event under dirtyKey for each notification of the dirty flag.
     */
    public BooleanChangeEvent dirtyEvent(
            )
    {
        assert(isOnBound());
        return new BooleanChangeEvent(this, context().dirtyKey());
    }


    public boolean isDirty(
            )
    {
        assert(isOnBound());
        return dirty;
    }


    /**
     * {@inheritDoc}
     */
    @Override()
    public void setDirty(
            final boolean p_dirty
            )
    {
        assert(isOnBound());
        applyDirty(p_dirty);
    }


    protected void applyDirty(
            final boolean p_value
            )
    {
        assert(isOnBound());
        // Default false. setDirty(true) stores true, calls onDirtyChanged(false), then fires
        // (event, true, false) if a listener holder exists.
        if(p_value != this.dirty) {
            final boolean v_old = this.dirty;
            this.dirty = p_value;
            onDirtyChanged(v_old);
            if(this.dirtyListeners != null) {
                final BooleanChangeEvent v_event = dirtyEvent();
                this.dirtyListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onDirtyChanged(
            final boolean p_old
            )
    {
        assert(isOnBound());
    }

    public void addDirtyListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.dirtyListeners == null) {
            this.dirtyListeners = new ChangeListeners();
        }
        this.dirtyListeners.addListener(p_listener);
    }


    public void removeDirtyListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.dirtyListeners != null));
        if(this.dirtyListeners != null) {
            this.dirtyListeners.removeListener(p_listener);
        }
    }


    /**
     * Builds a fresh event under modeKey for each notification of the mode.
     */
    public ModeChangeEvent modeEvent(
            )
    {
        assert(isOnBound());
        return new ModeChangeEvent(this, context().modeKey());
    }


    public SettingMode getMode(
            )
    {
        assert(isOnBound());
        // Starts as SettingMode.BY_KIND and cannot become null through applyMode.
        return mode;
    }


    public void setMode(
            final SettingMode p_mode
            )
    {
        assert(isOnBound());
        applyMode(p_mode);
    }


    protected void applyMode(
            final SettingMode p_value
            )
    {
        assert(isOnBound());
        // Null is rejected by the assertion. With assertions off, equals on the next line throws
        // NullPointerException.
        assert(Checks.check(p_value != null));
        // Compared with equals. From BY_KIND, setting BY_KIND again does nothing, while any other
        // mode is stored, passed to the hook as old BY_KIND and then announced to listeners.
        if(!p_value.equals(this.mode)) {
            final SettingMode v_old = this.mode;
            this.mode = p_value;
            onModeChanged(v_old);
            if(this.modeListeners != null) {
                final ModeChangeEvent v_event = modeEvent();
                this.modeListeners.fireValueChanged(v_event, p_value, v_old);
            }
        }
    }


    protected void onModeChanged(
            final SettingMode p_old
            )
    {
        assert(isOnBound());
    }

    public void addModeListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        assert(isOnBound());
        assert(Checks.check(!isReadingDocument()));
        if(this.modeListeners == null) {
            this.modeListeners = new ChangeListeners();
        }
        this.modeListeners.addListener(p_listener);
    }


    public void removeModeListener(
            final Persistable p_listener
            )
    {
        assert(isOnBound());
        assert(Checks.check(this.modeListeners != null));
        if(this.modeListeners != null) {
            this.modeListeners.removeListener(p_listener);
        }
    }


    /**
     * Reads the field without a binding assertion, so it works before onBind; the value is 0 until
     * setIndex is called.
     */
    public int getIndex(
            )
    {
        return this.index;
    }

    /**
     * Wraps the two values in a ToggleEvent whose source is this node cast to
     * ParameterEventSource. A subclass that does not implement that type makes the cast throw
     * ClassCastException. Note the old value comes first here.
     */
    protected void fireChange(
            final boolean p_oldValue,
            final boolean p_newValue
            )
    {
        fireChangeEvent(new ToggleEvent((ParameterEventSource) this,p_oldValue,p_newValue));
    }

    protected void fireChangeEvent(
            final ToggleEvent p_event
            )
    {
        // Local listeners, if any were added, are fired first.
        if(this.changeEvents != null) {
            this.changeEvents.fireEvent(p_event);
        }
        // Recording under changeKey happens whether or not any local listener exists, so changes
        // are recorded even for unobserved nodes.
        recordChange(context().changeKey(), this, p_event);
    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void addChangeListener(
            final Persistable p_listener
            )
    {
        // Unlike the property listeners, this registration asserts neither binding nor that no
        // document is being read; only the listener must be non-null.
        assert(Checks.check(p_listener != null));
        if(this.changeEvents == null) {
            this.changeEvents = new EventSource();
        }
        this.changeEvents.addListener(p_listener);

    }

    /**
     * {@inheritDoc}
     */
    @Override()
    public void removeChangeListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        // Requires an earlier addChangeListener, because the changeEvents holder is created only
        // there.
        this.changeEvents.removeListener(p_listener);
    }

    /**
     * Builds an ActionEvent with this cast to ParameterEventSource. The event is then dispatched under the
     * action key whether or not local listeners exist.
     */
    protected void fireAction(
            )
    {
        fireActionEvent(new ActionEvent((ParameterEventSource) this));
    }

    protected void fireActionEvent(
            final ActionEvent p_event
            )
    {
        // Local action listeners, if any were registered, hear the event before it is recorded.
        if(this.actionEvents != null) {
            this.actionEvents.fireEvent(p_event);
        }
        recordChange(context().actionKey(), this, p_event);
    }

    public void addActionListener(
            final Persistable p_listener
            )
    {
        // Creates the action holder on first registration and asserts only a non-null listener.
        assert(Checks.check(p_listener != null));
        if(this.actionEvents == null) {
            this.actionEvents = new EventSource();
        }
        this.actionEvents.addListener(p_listener);
    }

    public void removeActionListener(
            final Persistable p_listener
            )
    {
        assert(Checks.check(p_listener != null));
        // Requires an earlier addActionListener, since that is where actionEvents is created.
        this.actionEvents.removeListener(p_listener);
    }

    @Override
    public SettingKeys getKeys()
    {
        return context();
    }

    @Override
    public Copyable copy()
    {
        return copyValue();
    }

    @Override
    public KeyProvider keys()
    {
        return context();
    }

    @Override
    public BaseNode cloneNode()
    {
        return copyValue();
    }

    @Override
    public Duplicable duplicate()
    {
        return copyValue();
    }

    @Override
    public SlotKind getSlotKind()
    {
        return context();
    }

    @Override
    public ObjectSchema getObjectSchema()
    {
        return context();
    }

    @Override
    public Object clone()
    {
        return copyValue();
    }

    /**
     * Returns getParent, so it carries the same binding assertion, and returns the Target typed as
     * Reference.
     */
    @Override
    public Reference getParentRef()
    {
        return getParent();
    }

    @Override
    public Element getSelectedElement()
    {
        return getSelected();
    }

    /**
     * Delegates to getChildAt, so the index must be within the current child count.
     */
    @Override
    public Element getChildElementAt(final int p_index)
    {
        return getChildAt(p_index);
    }

    /**
     * Returns the links holder typed as its view interface; it is null until onBind or read has
     * run.
     */
    public LinksHolderView getLinksHolderView()
    {
        return getLinksHolder();
    }

    @Override
    public ChildParamView getChildParamView()
    {
        return getChildParam();
    }

    @Override
    public ParentParamView getParentParamView()
    {
        return getParentParam();
    }

    @Override
    public IndexParamView getIndexParamView()
    {
        return getIndexParam();
    }

    @Override
    public ValueParamView getValueParamView()
    {
        return getValueParam();
    }

    @Override
    public ModeParamView getModeParamView()
    {
        return getModeParam();
    }

    /**
     * Returns the single target typed as Reference; null when no target is set.
     */
    @Override
    public Reference getTargetRef()
    {
        return getTarget();
    }


    /**
     * Position value set only through setIndex and read through getIndex, with no notifications.
     */
    protected int index = 0;

    /**
     * Holder for the generic change listeners; created by addChangeListener and otherwise null.
     */
    protected EventSource changeEvents;

    protected CollectionListeners childrenListeners;

    protected CollectionListeners dependentsListeners;

    protected EventSource           actionEvents;

    protected CollectionListeners   linksListeners;

    /**
     * Raw list of FilterSectionState children; null until the first insertion and again after
     * clearChildrenInternal.
     */
    protected List children;

    protected ChangeListeners       modeListeners;

    /**
     * Starting mode for every new node, so the first setMode(BY_KIND) is not a change.
     */
    protected SettingMode           mode                 = SettingMode.BY_KIND;

    protected Target parent;

    protected ChangeListeners selectedListeners;

    protected CollectionListeners parentsListeners;

    protected List dependents;

    protected ChangeListeners       dirtyListeners;

    protected boolean               dirty                = false;

    protected ChangeListeners       focusedListeners;

    protected boolean               focused              = false;

    protected ChangeListeners       readyListeners;

    protected ChangeListeners       nameListeners;

    protected NameParam nameParam;

    protected ChangeListeners       pendingParentListeners;

    protected ChangeListeners       rawValueListeners;

    /**
     * Starting raw value; a first setRawValue(0) therefore triggers nothing.
     */
    protected long                  rawValue             = 0L;

    protected CollectionListeners slotsListeners;

    protected ChangeListeners       displayValueListeners;

    /**
     * Empty string default, so setDisplayValue("") on a new node fires nothing.
     */
    protected String                displayValue         = "";

    protected ParentParam parentParam;

    protected TargetParam targetParam;

    protected ChangeListeners       enabledListeners;

    protected boolean               enabled              = false;

    /**
     * Starts true, unlike enabled, so the two flags begin in opposite states.
     */
    protected boolean               enabledFlag          = true;

    protected CustomParam customParam;

    protected IndexParam indexParam;

    protected ChangeListeners       enabledFlagListeners;

    protected LinksHolder linksHolder;

    /**
     * Raw list of FilterSectionState links; null until insertLink first runs and again after
     * clearLinksInternal.
     */
    protected List links;

    protected ModeParam modeParam;

    protected ValueParam valueParam;

    protected ChangeListeners       lockedListeners;

    protected boolean               locked               = false;

    protected DisplayParam displayParam;

    protected RawParam rawParam;

    protected ChangeListeners       activeListeners;

    protected boolean               active               = false;

    protected ChildParam childParam;

    protected Target target;

    protected ChangeListeners       mutedListeners;

    protected boolean               muted                = false;

    protected MuteParam muteParam;

    /**
     * Label default; applyLabel compares against it with equals, so setting "" on a new node does
     * nothing.
     */
    protected String                label                = "";

    protected ChangeListeners       hiddenListeners;

    protected FilterSectionState selected;

    protected boolean               hidden               = false;

    /**
     * Ready starts true, so a new node is ready before any setter runs.
     */
    protected boolean               ready                = true;

    protected Target pendingParent;

    /**
     * Raw list of Target parents, kept separately from the single parent field and null until the
     * first insertParent.
     */
    protected List parents;

    /**
     * Raw list of Slot entries; null until the first insertion and again after a clear.
     */
    protected List slots;

    protected ChangeListeners       targetListeners;

    protected ChangeListeners       parentListeners;

    /**
     * Empty string default; applyName compares against it, so setName("") on a new node fires
     * nothing.
     */
    protected String                name                 = "";
}
