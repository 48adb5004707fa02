/*
 * Base class for a parameter model object that holds many observable properties (booleans, ints, a
 * long, an enum, object references and three owned lists) and reports every change. Each setter
 * follows the same path: skip when the value is unchanged, pass the change to the recorder, assign
 * the field, call an overridable on…Changed hook, then notify this instance's listeners. Property
 * listeners live in static maps keyed by the instance, so dispose must remove the instance from
 * each map. Owned objects are linked through setOwner and adopt and unlinked with a null owner
 * when replaced or removed. A separate set of per-instance EventNotifier fields carries structural
 * events, and each of those events is also recorded as a change.
 */
package com.drarovan.flt.prefs;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.EnumProperty;
import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.LongProperty;
import com.drarovan.ramona.core.ReferenceProperty;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AddedEvent;
import unnamed.ChildParameterModel;
import unnamed.ContentChangedEvent;
import unnamed.DeletedEvent;
import unnamed.EventNotifier;
import unnamed.FieldDescriptor;
import unnamed.FocusedEvent;
import unnamed.IndexChangedEvent;
import unnamed.ListChangeListener;
import unnamed.ListChangeNotifier;
import unnamed.MovedEvent;
import unnamed.ObjectSchema;
import unnamed.OrderChangedEvent;
import unnamed.ParameterEventSource;
import unnamed.ParameterModel;
import unnamed.ParameterTargetModel;
import unnamed.ParameterValueModel;
import unnamed.Persistable;
import unnamed.RemovedEvent;
import unnamed.RenamedEvent;
import unnamed.SampleFormat;
import unnamed.SlotContainer;
import unnamed.SlotContainerModel;
import unnamed.SlotKind;
import unnamed.Strength;
import unnamed.StructureChangedEvent;
import unnamed.SubItem;
import unnamed.SubItemModel;
import unnamed.TouchedEvent;
import unnamed.ValueChangeNotifier;
import unnamed.ValueUpdatedEvent;

/**
 * Subclasses must implement createValue and handleTargetReplaced, and createSnapshot casts this to
 * CopyableParameter, so a concrete subclass that does not also extend or implement
 * CopyableParameter fails when it is copied, duplicated or cloned.
 */
public abstract class AbstractParameter extends Duplicable
		implements ParameterModel {
	/**
	 * Every field descriptor used below (for recording, ownership and event properties) is taken
	 * from this single shared schema instance, and getObjectSchema and getSlotKind return the same
	 * object.
	 */
	public ParameterSchema getContext() {
		return ParameterSchema.INSTANCE;
	}

	/**
	 * Must be called while the subclass is being set up, before any other use. The host is
	 * required (asserted) and is linked to this object through hostField before the three strings
	 * are stored. Nothing else in this class writes name, key or label, so they keep their ""
	 * defaults unless set here.
	 */
	@SuppressWarnings("unchecked")
	protected final void initialize(ParameterHost host, String name, String key, String label) {
		assert Checks.verify(host != null);
		this.host = host;
		this.host.setOwner(getContext().hostField(), this);
		this.name = name;
		this.key = key;
		this.label = label;
	}

	/**
	 * Builds the value right after creation and links it to this object through valueField. It is
	 * assigned directly rather than through setValue, so no change is recorded and no value
	 * listener fires for this first value.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void onCreated() {
		super.onCreated();
		this.value = createValue();
		this.value.setOwner(getContext().valueField(), this);
	}

	/**
	 * Factory supplied by the subclass. It is called from onCreated and again from read when the
	 * document left the value empty; the returned object is immediately owned by this instance, so
	 * each call must hand back an object not owned elsewhere.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected abstract ParameterValue createValue();

	/**
	 * After the base class restores fields from the document, this guarantees a non-null value: if
	 * the document supplied none, a fresh default from createValue is created and owned exactly as
	 * in onCreated, again without recording or notifying.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void read(DocumentReader ctx) throws InvalidDocumentException {
		super.read(ctx);
		if (this.value == null) {
			this.value = createValue();
			this.value.setOwner(getContext().valueField(), this);
		}
	}

	/**
	 * Calling dispose twice trips the assertion. The instance is removed from every one of the 28
	 * static property-listener maps, because those maps outlive any single instance and would
	 * otherwise keep a disposed object and its notifiers reachable. The per-instance EventNotifier
	 * fields are left as they are. The base class dispose runs last, after the maps are cleared.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void dispose() {
		assert Checks.verify(!isDisposed());
		if (primaryListeners != null) {
			primaryListeners.remove(this);
		}
		if (secondaryListeners != null) {
			secondaryListeners.remove(this);
		}
		if (activeListeners != null) {
			activeListeners.remove(this);
		}
		if (childListeners != null) {
			childListeners.remove(this);
		}
		if (slotListeners != null) {
			slotListeners.remove(this);
		}
		if (enabledListeners != null) {
			enabledListeners.remove(this);
		}
		if (lockedListeners != null) {
			lockedListeners.remove(this);
		}
		if (priorityListeners != null) {
			priorityListeners.remove(this);
		}
		if (unitListeners != null) {
			unitListeners.remove(this);
		}
		if (bypassedListeners != null) {
			bypassedListeners.remove(this);
		}
		if (valueListeners != null) {
			valueListeners.remove(this);
		}
		if (mutedListeners != null) {
			mutedListeners.remove(this);
		}
		if (soloedListeners != null) {
			soloedListeners.remove(this);
		}
		if (visibleListeners != null) {
			visibleListeners.remove(this);
		}
		if (offsetListeners != null) {
			offsetListeners.remove(this);
		}
		if (depthListeners != null) {
			depthListeners.remove(this);
		}
		if (armedListeners != null) {
			armedListeners.remove(this);
		}
		if (expandedListeners != null) {
			expandedListeners.remove(this);
		}
		if (selectedListeners != null) {
			selectedListeners.remove(this);
		}
		if (subItemListeners != null) {
			subItemListeners.remove(this);
		}
		if (itemListeners != null) {
			itemListeners.remove(this);
		}
		if (frozenListeners != null) {
			frozenListeners.remove(this);
		}
		if (pinnedListeners != null) {
			pinnedListeners.remove(this);
		}
		if (linkedListeners != null) {
			linkedListeners.remove(this);
		}
		if (stickyListeners != null) {
			stickyListeners.remove(this);
		}
		if (timeoutListeners != null) {
			timeoutListeners.remove(this);
		}
		if (localOnlyListeners != null) {
			localOnlyListeners.remove(this);
		}
		if (readOnlyListeners != null) {
			readOnlyListeners.remove(this);
		}
		super.dispose();
	}

	/**
	 * Copies go through a new Cloner each time, using this object viewed as a CopyableParameter;
	 * duplicate, copy and clone all delegate here, so they produce the same kind of result.
	 */
	public CopyableParameter createSnapshot() {
		return new Cloner().cloneOf((CopyableParameter) this);
	}

	@Override
	public Duplicable duplicate() {
		return createSnapshot();
	}

	@Override
	public ObjectSchema getObjectSchema() {
		return getContext();
	}

	@Override
	public Copyable copy() {
		return createSnapshot();
	}

	@Override
	public SlotKind getSlotKind() {
		return getContext();
	}

	@Override
	public Object clone() {
		return createSnapshot();
	}

	/**
	 * Linked to this object through hostField in initialize; this class provides a getter but no
	 * setter.
	 */
	protected ParameterHost host;
	// Listener maps are shared by all instances and keyed by the owning instance.
	private static HashMap primaryListeners;
	/**
	 * Whether this object takes ownership of the target depends on the strength declared for
	 * primaryTargetField in the schema; see setPrimaryTarget.
	 */
	protected ParameterTarget primaryTarget;
	private static HashMap secondaryListeners;
	protected ParameterTarget secondaryTarget;
	private static HashMap activeListeners;
	/**
	 * Boolean properties default to false, except enabled and visible, which start true.
	 */
	protected boolean active = false;
	private static HashMap childListeners;
	/**
	 * Stays null until the first insertChild and returns to null after clearChildren, so callers
	 * must go through getChildCount or getChildren, which treat null as empty.
	 */
	protected List children;
	private static HashMap slotListeners;
	protected ChildParameter slot;
	private static HashMap enabledListeners;
	protected boolean enabled = true;
	private static HashMap lockedListeners;
	protected boolean locked = false;
	/**
	 * Plain strings with no change tracking or listeners; only initialize writes them.
	 */
	protected String name = "";
	protected String key = "";
	protected String label = "";
	private static HashMap priorityListeners;
	protected int priority = 0x0;
	private static HashMap unitListeners;
	/**
	 * Default sample format before any setUnit call; doSetUnit rejects null, so the field is never
	 * meant to hold null.
	 */
	protected SampleFormat unit = SampleFormat.INT24;
	private static HashMap bypassedListeners;
	protected boolean bypassed = false;
	private static HashMap valueListeners;
	/**
	 * Created in onCreated or read, and replaced only through setValue, which always owns the new
	 * value regardless of field strength.
	 */
	protected ParameterValue value;
	private static HashMap mutedListeners;
	protected boolean muted = false;
	private static HashMap soloedListeners;
	protected boolean soloed = false;
	private static HashMap visibleListeners;
	protected boolean visible = true;
	private static HashMap offsetListeners;
	/**
	 * The only long property; its setter passes values through unchanged, so any long is accepted.
	 */
	protected long offset = 0L;
	private static HashMap depthListeners;
	protected int depth = 0x0;
	private static HashMap armedListeners;
	protected boolean armed = false;
	private static HashMap expandedListeners;
	protected boolean expanded = false;
	private static HashMap selectedListeners;
	protected boolean selected = false;
	private static HashMap subItemListeners;
	/**
	 * Lazily created list of owned SubItem objects, managed exactly like children but through
	 * subItemsField.
	 */
	protected List subItems;
	private static HashMap itemListeners;
	/**
	 * Lazily created list of owned SlotContainer objects, managed like children through
	 * itemsField.
	 */
	protected List items;
	private static HashMap frozenListeners;
	protected boolean frozen = false;
	private static HashMap pinnedListeners;
	protected boolean pinned = false;
	private static HashMap linkedListeners;
	protected boolean linked = false;
	private static HashMap stickyListeners;
	protected boolean sticky = false;
	private static HashMap timeoutListeners;
	/**
	 * Stored as a short. 0x1388 is 5000, inside the 500..20000 range setTimeout enforces, and any
	 * value in that range fits a short because 20000 is below 32767.
	 */
	protected short timeout = 0x1388;
	private static HashMap localOnlyListeners;
	protected boolean localOnly = false;
	private static HashMap readOnlyListeners;
	protected boolean readOnly = false;

	/**
	 * Returns the host set in initialize, with no accessibility assertion, unlike most getters
	 * here.
	 */
	public ParameterHost getHost() {
		return this.host;
	}

	@SuppressWarnings("unchecked")
	public ParameterTarget getPrimaryTarget() {
		assert isAccessible();
		return this.primaryTarget;
	}

	/**
	 * Overload typed by the model interface: it asserts that a non-null argument is really a
	 * ParameterTarget, then casts and hands off to the concrete overload, so null is accepted and
	 * clears the reference.
	 */
	@SuppressWarnings("unchecked")
	protected void setPrimaryTarget(ParameterTargetModel target) {
		assert isAccessible();
		assert Checks.verify(target == null || target instanceof ParameterTarget);
		assert isAccessible();
		setPrimaryTarget((ParameterTarget) target);
	}

	/**
	 * A change is acted on only when the reference really differs: null to non-null, or non-null
	 * to something not equal, including null. For example, going from target A to an equal A, or
	 * from null to null, does nothing: nothing is recorded and no listener fires.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void setPrimaryTarget(ParameterTarget target) {
		assert target == null || target instanceof ParameterTarget;
		assert isAccessible();
		// Strength is read from the schema once per call; a STRONG field means this object owns
		// the target and must link and later unlink it.
		boolean strong = getContext().primaryTargetField().getStrength() == Strength.STRONG;
		if (this.primaryTarget == null && target != null ||
		    this.primaryTarget != null && !this.primaryTarget.equals(target)) {
			// The change is passed to the recorder before the field is reassigned, so the recorder
			// is called while the old target is still in the field; the last argument is false
			// here, while setValue passes true.
			recordReferenceChange(getContext().primaryTargetField(), this, target, false);
			ParameterTarget previous = this.primaryTarget;
			this.primaryTarget = target;
			// Only a strong reference takes ownership: the new target gets this object as owner
			// through primaryTargetField and is adopted. A weak reference leaves the target's
			// owner alone.
			if (target != null && strong) {
				target.setOwner(getContext().primaryTargetField(), this);
				adopt(target);
			}
			// The hook runs before listeners, with the field already holding the new target and
			// the old one passed in.
			onPrimaryTargetChanged(previous);
			// Listeners receive a fresh ReferenceProperty for the field plus the new and old
			// targets; with no map or no notifier for this instance, nothing is sent.
			if (primaryListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) primaryListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(new ReferenceProperty(this, getContext().primaryTargetField()), target, previous);
				}
			}
			// The old target is unlinked only after listeners have run, so they still see it
			// attached while handling the event. Weak references were never linked, so they are
			// not unlinked.
			if (previous != null && strong) {
				previous.setOwner((FieldDescriptor) null, (Duplicable) null);
			}
		}
	}

	/**
	 * Empty hook for subclasses; when it runs, primaryTarget already holds the new reference and
	 * the argument holds the old one, which may be null.
	 */
	@SuppressWarnings("rawtypes")
	protected void onPrimaryTargetChanged(ParameterTarget previous) {
		assert isAccessible();
	}

	/**
	 * The shared map is created on first use, and this instance gets its own ValueChangeNotifier
	 * on its first listener; later listeners are added to that same notifier. Adding to a disposed
	 * object is asserted against, since dispose has already cleared its entries.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addPrimaryTargetListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (primaryListeners == null) {
			primaryListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) primaryListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			primaryListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Silently does nothing when the map or this instance's notifier is missing (with assertions
	 * off). Once the last listener leaves, the notifier is removed from the static map, so only
	 * instances with live listeners are kept in it.
	 */
	public void removePrimaryTargetListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(primaryListeners != null);
		if (primaryListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) primaryListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			primaryListeners.remove(this);
		}
	}

	/**
	 * Returns the second reference, which may be null, without copying it.
	 */
	@SuppressWarnings("unchecked")
	public ParameterTarget getSecondaryTarget() {
		assert isAccessible();
		return this.secondaryTarget;
	}

	/**
	 * Interface-typed entry point like the primary one; it casts after asserting the type and
	 * passes null through.
	 */
	@SuppressWarnings("unchecked")
	protected void setSecondaryTarget(ParameterTargetModel target) {
		assert isAccessible();
		assert Checks.verify(target == null || target instanceof ParameterTarget);
		assert isAccessible();
		setSecondaryTarget((ParameterTarget) target);
	}

	/**
	 * Same change test, recording, ownership and notification order as setPrimaryTarget, driven by
	 * secondaryTargetField and its declared strength and reporting to secondaryListeners.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void setSecondaryTarget(ParameterTarget target) {
		assert target == null || target instanceof ParameterTarget;
		assert isAccessible();
		boolean strong = getContext().secondaryTargetField().getStrength() == Strength.STRONG;
		if (this.secondaryTarget == null && target != null ||
		    this.secondaryTarget != null && !this.secondaryTarget.equals(target)) {
			recordReferenceChange(getContext().secondaryTargetField(), this, target, false);
			ParameterTarget previous = this.secondaryTarget;
			this.secondaryTarget = target;
			if (target != null && strong) {
				target.setOwner(getContext().secondaryTargetField(), this);
				adopt(target);
			}
			onSecondaryTargetChanged(previous);
			if (secondaryListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) secondaryListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(new ReferenceProperty(this, getContext().secondaryTargetField()), target, previous);
				}
			}
			// The old strong target is released only after notification, mirroring the primary
			// target.
			if (previous != null && strong) {
				previous.setOwner((FieldDescriptor) null, (Duplicable) null);
			}
		}
	}

	/**
	 * Empty hook; the new secondary target is already in place when it runs.
	 */
	@SuppressWarnings("rawtypes")
	protected void onSecondaryTargetChanged(ParameterTarget previous) {
		assert isAccessible();
	}

	/**
	 * Lazily creates the shared map and this instance's notifier, then registers the listener.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void addSecondaryTargetListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (secondaryListeners == null) {
			secondaryListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) secondaryListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			secondaryListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Drops this instance's notifier entry when the listener count reaches zero.
	 */
	public void removeSecondaryTargetListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(secondaryListeners != null);
		if (secondaryListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) secondaryListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			secondaryListeners.remove(this);
		}
	}

	/**
	 * Each call builds a new BooleanProperty naming this object and activeField; doSetActive uses
	 * it as the event's property.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty activeEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().activeField());
	}

	public boolean isActive() {
		assert isAccessible();
		return this.active;
	}

	/**
	 * Public setter that only forwards to doSetActive, so subclasses can change either the public
	 * entry or the actual update.
	 */
	@SuppressWarnings("unchecked")
	public void setActive(boolean active) {
		assert isAccessible();
		doSetActive(active);
	}

	/**
	 * Same value means no record and no event. For example, setActive(true) on an inactive object
	 * records true, stores it, calls onActiveChanged(false), then sends true and false to
	 * listeners; a second setActive(true) does nothing.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetActive(boolean active) {
		assert isAccessible();
		if (active != this.active) {
			recordChange(getContext().activeField(), this, active);
			boolean previous = this.active;
			this.active = active;
			onActiveChanged(previous);
			if (activeListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) activeListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(activeEvent(), active, previous);
				}
			}
		}
	}

	/**
	 * Empty hook; receives the value before the change, with the field already updated.
	 */
	protected void onActiveChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * One notifier per instance in the shared activeListeners map, created on first registration.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addActiveListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (activeListeners == null) {
			activeListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) activeListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			activeListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * When the last listener is removed, the entry for this instance is dropped from the static
	 * map.
	 */
	public void removeActiveListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(activeListeners != null);
		if (activeListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) activeListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			activeListeners.remove(this);
		}
	}

	/**
	 * Hands back a read-only view, not a copy: later inserts and removals show through it. The
	 * view is built over the current list, so after clearChildren sets the list to null the old
	 * view no longer tracks the field. With no list, the shared empty list is returned.
	 */
	public List getChildren() {
		assert isAccessible();
		return (this.children == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
	}

	/**
	 * Fresh ListProperty naming this object and childrenField; list listeners are registered and
	 * notified against it.
	 */
	@SuppressWarnings("unchecked")
	public ListProperty childrenEvent() {
		assert isAccessible();
		return new ListProperty(this, getContext().childrenField());
	}

	/**
	 * Treats the never-created or cleared list as zero children.
	 */
	public int getChildCount() {
		assert isAccessible();
		return (this.children == null) ? 0x0 : this.children.size();
	}

	/**
	 * Bounds are only asserted; with assertions off, a bad index fails inside the list itself, and
	 * with no list at all it fails on the null field.
	 */
	public ChildParameter getChild(int index) {
		assert Checks.verify(index >= 0);
		assert Checks.verify(index < getChildCount());
		assert isAccessible();
		return (ChildParameter) this.children.get(index);
	}

	/**
	 * Returns -1 when there is no list or the child is absent; equality follows the list's
	 * indexOf.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public int indexOfChild(ChildParameterModel child) {
		assert Checks.verify(child != null);
		assert Checks.verify(child instanceof ChildParameter);
		assert isAccessible();
		return (this.children == null) ? -1 : this.children.indexOf(child);
	}

	/**
	 * Overridable route for adding children; appendChild is final and goes through here, so an
	 * override also sees appends.
	 */
	public void addChild(ChildParameter child, int index) {
		assert isAccessible();
		insertChild(child, index);
	}

	/**
	 * Inserts at the current count, so a parameter with 3 children puts the new child at index 3.
	 */
	@SuppressWarnings("unchecked")
	public final void appendChild(ChildParameter child) {
		assert isAccessible();
		addChild(child, getChildCount());
	}

	/**
	 * Looks up the child's index first. An absent child yields -1, which detachChild's assertions
	 * reject; with assertions off the list removal at -1 throws, and with no list the lookup
	 * itself fails on null.
	 */
	@SuppressWarnings("unchecked")
	public void removeChild(ChildParameter child, boolean flushUndo) {
		assert isAccessible();
		detachChild(child, this.children.indexOf(child), flushUndo);
	}

	/**
	 * A null child throws IllegalArgumentException even when assertions are off; the other
	 * conditions (not already present, not owned elsewhere, index from 0 to count inclusive) are
	 * only asserted.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void insertChild(ChildParameter child, int index) {
		if (child == null) {
			throw new IllegalArgumentException();
		}
		assert Checks.verify(this.children == null || !this.children.contains(child));
		assert Checks.verify(child.getOwner() == null);
		assert Checks.verify(index >= 0 && index <= getChildCount());
		assert isAccessible();
		// The backing list is created lazily with room for 10 children.
		if (this.children == null) {
			this.children = new ArrayList<>(10);
		}
		// Recorded before the list changes, then added, owned through childrenField and adopted.
		// Inserting x at index 1 into [a, b] gives [a, x, b], and listeners are told one element
		// was inserted at 1.
		recordInsert(getContext().childrenField(), this, child, index);
		this.children.add(index, child);
		child.setOwner(getContext().childrenField(), this);
		adopt(child);
		if (childListeners != null) {
			ListChangeNotifier notifier = (ListChangeNotifier) childListeners.get(this);
			if (notifier != null) {
				notifier.notifyInserted(new ListProperty(this, getContext().childrenField()), index, 0x1);
			}
		}
	}

	/**
	 * Preconditions, all asserted: the child is present, owned by this object and found exactly at
	 * index. flushUndo only changes what is passed to the recorder.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void detachChild(ChildParameter child, int index, boolean flushUndo) {
		assert Checks.verify(child != null);
		assert Checks.verify(this.children != null);
		assert Checks.verify(this.children.contains(child));
		assert Checks.verify(child.getOwner() == this);
		assert Checks.verify(index >= 0 && index < this.children.size());
		assert Checks.verify(((ChildParameter) this.children.get(index)).equals(child));
		assert isAccessible();
		recordRemove(getContext().childrenField(), this, child, index, flushUndo);
		// Listeners are told before the element leaves the list, so they can still read the child
		// at index while handling the removal.
		if (childListeners != null) {
			ListChangeNotifier notifier = (ListChangeNotifier) childListeners.get(this);
			if (notifier != null) {
				notifier.notifyRemoved(new ListProperty(this, getContext().childrenField()), index, 0x1);
			}
		}
		// Removal is by index, then the child's owner is cleared so it can be inserted elsewhere.
		this.children.remove(index);
		child.setOwner((FieldDescriptor) null, (Duplicable) null);
	}

	/**
	 * Does nothing for a null or empty list. Otherwise one clear is recorded and listeners get a
	 * single removal covering all elements: with 4 children, removal from 0 with count 4. The
	 * removal is sent before owners are cleared and the list is dropped.
	 */
	protected void clearChildren() {
		assert isAccessible();
		if (this.children != null && !this.children.isEmpty()) {
			recordClear(getContext().childrenField(), this);
			if (childListeners != null) {
				ListChangeNotifier notifier = (ListChangeNotifier) childListeners.get(this);
				if (notifier != null) {
					notifier.notifyRemoved(new ListProperty(this, getContext().childrenField()), 0x0, this.children.size());
				}
			}
			for (ChildParameter child : (List<ChildParameter>) this.children) {
				child.setOwner((FieldDescriptor) null, (Duplicable) null);
			}
			// Setting the field to null rather than emptying it means the next insertChild
			// allocates a fresh list.
			this.children = null;
		}
	}

	/**
	 * Unlike the value listeners, a ListChangeNotifier takes the list property with each listener;
	 * the notifier is created per instance on first use.
	 */
	@SuppressWarnings("unchecked")
	public void addChildListener(ListChangeListener listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (childListeners == null) {
			childListeners = new HashMap();
		}
		ListChangeNotifier notifier = (ListChangeNotifier) childListeners.get(this);
		if (notifier == null) {
			notifier = new ListChangeNotifier();
			childListeners.put(this, notifier);
		}
		notifier.add(childrenEvent(), listener);
	}

	/**
	 * The same property is passed on removal, and the map entry is dropped once the notifier
	 * reports no observers.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void removeChildListener(ListChangeListener listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(childListeners != null);
		if (childListeners == null) return;
		ListChangeNotifier notifier = (ListChangeNotifier) childListeners.get(this);
		if (notifier == null) return;
		notifier.remove(childrenEvent(), listener);
		if (!notifier.hasObservers()) {
			childListeners.remove(this);
		}
	}

	/**
	 * The slot is a single reference to a ChildParameter, separate from the children list.
	 */
	@SuppressWarnings("unchecked")
	public ChildParameter getSlot() {
		assert isAccessible();
		return this.slot;
	}

	/**
	 * Interface-typed entry point: asserts the type, casts and forwards; null clears the slot.
	 */
	@SuppressWarnings("unchecked")
	public void setSlot(ChildParameterModel slot) {
		assert isAccessible();
		assert Checks.verify(slot == null || slot instanceof ChildParameter);
		assert isAccessible();
		setSlot((ChildParameter) slot);
	}

	/**
	 * Same pattern as the target references: change test, record, optional ownership when
	 * slotField is strong, hook, notify, then release of the old strong slot after listeners have
	 * seen it.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void setSlot(ChildParameter slot) {
		assert slot == null || slot instanceof ChildParameter;
		assert isAccessible();
		boolean strong = getContext().slotField().getStrength() == Strength.STRONG;
		if (this.slot == null && slot != null ||
		    this.slot != null && !this.slot.equals(slot)) {
			recordReferenceChange(getContext().slotField(), this, slot, false);
			ChildParameter previous = this.slot;
			this.slot = slot;
			if (slot != null && strong) {
				slot.setOwner(getContext().slotField(), this);
				adopt(slot);
			}
			onSlotChanged(previous);
			if (slotListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) slotListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(new ReferenceProperty(this, getContext().slotField()), slot, previous);
				}
			}
			if (previous != null && strong) {
				previous.setOwner((FieldDescriptor) null, (Duplicable) null);
			}
		}
	}

	/**
	 * Empty hook; the new slot is already stored when it runs.
	 */
	protected void onSlotChanged(ChildParameter previous) {
		assert isAccessible();
	}

	/**
	 * Registers on this instance's ValueChangeNotifier in the shared slotListeners map.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addSlotListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (slotListeners == null) {
			slotListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) slotListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			slotListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * No-op when nothing is registered; the entry is removed when empty.
	 */
	public void removeSlotListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(slotListeners != null);
		if (slotListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) slotListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			slotListeners.remove(this);
		}
	}

	/**
	 * New BooleanProperty for enabledField on each call.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty enabledEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().enabledField());
	}

	public boolean isEnabled() {
		assert isAccessible();
		return this.enabled;
	}

	/**
	 * Public setter forwarding to doSetEnabled.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void setEnabled(boolean enabled) {
		assert isAccessible();
		doSetEnabled(enabled);
	}

	/**
	 * Enabled starts true, so the first effective call is setEnabled(false); it records false,
	 * calls onEnabledChanged(true) and notifies with false and true.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetEnabled(boolean enabled) {
		assert isAccessible();
		if (enabled != this.enabled) {
			recordChange(getContext().enabledField(), this, enabled);
			boolean previous = this.enabled;
			this.enabled = enabled;
			onEnabledChanged(previous);
			if (enabledListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) enabledListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(enabledEvent(), enabled, previous);
				}
			}
		}
	}

	/**
	 * Empty hook that receives the old enabled state.
	 */
	protected void onEnabledChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Lazily sets up this instance's notifier for enabled changes.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addEnabledListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (enabledListeners == null) {
			enabledListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) enabledListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			enabledListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Removes the listener and drops the map entry when none remain.
	 */
	public void removeEnabledListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(enabledListeners != null);
		if (enabledListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) enabledListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			enabledListeners.remove(this);
		}
	}

	/**
	 * Property naming lockedField, used as the event source for lock changes.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty lockedEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().lockedField());
	}

	public boolean isLocked() {
		assert isAccessible();
		return this.locked;
	}

	/**
	 * Protected and doing its own update without a separate do-method: only this class and
	 * subclasses can change locked, with the usual record-assign-hook-notify order.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void setLocked(boolean locked) {
		assert isAccessible();
		if (locked != this.locked) {
			recordChange(getContext().lockedField(), this, locked);
			boolean previous = this.locked;
			this.locked = locked;
			onLockedChanged(previous);
			if (lockedListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) lockedListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(lockedEvent(), locked, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous lock state.
	 */
	protected void onLockedChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Registers a lock listener on this instance's notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addLockedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (lockedListeners == null) {
			lockedListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) lockedListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			lockedListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and removes the empty notifier from the static map.
	 */
	public void removeLockedListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(lockedListeners != null);
		if (lockedListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) lockedListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			lockedListeners.remove(this);
		}
	}

	/**
	 * The three string getters skip the accessibility assertion used elsewhere and return whatever
	 * initialize stored, or "".
	 */
	public String getName() {
		return this.name;
	}

	public String getKey() {
		return this.key;
	}

	public String getLabel() {
		return this.label;
	}

	/**
	 * IntProperty for priorityField, used when priority changes are reported.
	 */
	@SuppressWarnings("unchecked")
	public IntProperty priorityEvent() {
		assert isAccessible();
		return new IntProperty(this, getContext().priorityField());
	}

	public int getPriority() {
		assert isAccessible();
		return this.priority;
	}

	/**
	 * The clamp bounds are the full int range, so every int reaches doSetPriority unchanged; for
	 * example, -7 stays -7.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void setPriority(int priority) {
		assert isAccessible();
		doSetPriority(Math.min(Math.max(priority, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * The range assertions hold for every int. Equal priorities are ignored; otherwise the change
	 * is recorded, stored, passed to the hook and reported with new and old values.
	 */
	@SuppressWarnings("unchecked")
	protected void doSetPriority(int priority) {
		assert Checks.verify(priority >= Integer.MIN_VALUE);
		assert Checks.verify(priority <= Integer.MAX_VALUE);
		assert isAccessible();
		if (priority != this.priority) {
			recordChange(getContext().priorityField(), this, priority);
			int previous = this.priority;
			this.priority = priority;
			onPriorityChanged(previous);
			if (priorityListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) priorityListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(priorityEvent(), priority, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous priority.
	 */
	protected void onPriorityChanged(int previous) {
		assert isAccessible();
	}

	/**
	 * Lazily sets up this instance's priority notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addPriorityListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (priorityListeners == null) {
			priorityListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) priorityListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			priorityListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Drops the priority notifier once its last listener is gone.
	 */
	public void removePriorityListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(priorityListeners != null);
		if (priorityListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) priorityListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			priorityListeners.remove(this);
		}
	}

	/**
	 * EnumProperty for unitField; unit events carry SampleFormat values.
	 */
	@SuppressWarnings("unchecked")
	public EnumProperty unitEvent() {
		assert isAccessible();
		return new EnumProperty(this, getContext().unitField());
	}

	public SampleFormat getUnit() {
		assert isAccessible();
		return this.unit;
	}

	/**
	 * Public entry; null is rejected only by the assertion in doSetUnit.
	 */
	@SuppressWarnings("unchecked")
	public void setUnit(SampleFormat unit) {
		assert isAccessible();
		doSetUnit(unit);
	}

	/**
	 * Compares with equals on the new value, so a null argument with assertions off fails at that
	 * call rather than being stored.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetUnit(SampleFormat unit) {
		assert isAccessible();
		assert unit != null;
		if (!unit.equals(this.unit)) {
			recordChange(getContext().unitField(), this, unit);
			SampleFormat previous = this.unit;
			this.unit = unit;
			onUnitChanged(previous);
			if (unitListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) unitListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(unitEvent(), unit, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous format, never null because the field starts at INT24 and
	 * null is not accepted.
	 */
	protected void onUnitChanged(SampleFormat previous) {
		assert isAccessible();
	}

	/**
	 * Registers a format listener on this instance's notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addUnitListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (unitListeners == null) {
			unitListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) unitListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			unitListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the entry when empty.
	 */
	public void removeUnitListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(unitListeners != null);
		if (unitListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) unitListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			unitListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for bypassedField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty bypassedEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().bypassedField());
	}

	public boolean isBypassed() {
		assert isAccessible();
		return this.bypassed;
	}

	/**
	 * Forwards to doSetBypassed.
	 */
	@SuppressWarnings("unchecked")
	public void setBypassed(boolean bypassed) {
		assert isAccessible();
		doSetBypassed(bypassed);
	}

	/**
	 * No-op when unchanged; otherwise record, assign, hook, then notify bypassed listeners.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetBypassed(boolean bypassed) {
		assert isAccessible();
		if (bypassed != this.bypassed) {
			recordChange(getContext().bypassedField(), this, bypassed);
			boolean previous = this.bypassed;
			this.bypassed = bypassed;
			onBypassedChanged(previous);
			if (bypassedListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) bypassedListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(bypassedEvent(), bypassed, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the old bypass state.
	 */
	protected void onBypassedChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Lazily creates this instance's bypass notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addBypassedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (bypassedListeners == null) {
			bypassedListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) bypassedListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			bypassedListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Drops the bypass notifier when no listeners remain.
	 */
	public void removeBypassedListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(bypassedListeners != null);
		if (bypassedListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) bypassedListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			bypassedListeners.remove(this);
		}
	}

	/**
	 * Never null after onCreated or read have run.
	 */
	@SuppressWarnings("unchecked")
	public ParameterValue getValue() {
		assert isAccessible();
		return this.value;
	}

	/**
	 * Interface-typed entry point; the instanceof assertion also rejects null, since null is not
	 * an instance of anything.
	 */
	@SuppressWarnings("unchecked")
	public void setValue(ParameterValueModel value) {
		assert isAccessible();
		assert Checks.verify(value instanceof ParameterValue);
		assert isAccessible();
		setValue((ParameterValue) value);
	}

	/**
	 * Unlike the target references, the value is always owned: the new value is linked and
	 * adopted, and the old one is unlinked after listeners run, with no strength check. The change
	 * test calls equals on the new value, so it must not be null.
	 */
	@SuppressWarnings("unchecked")
	protected void setValue(ParameterValue value) {
		assert value != null;
		assert value instanceof ParameterValue;
		assert isAccessible();
		if (!value.equals(this.value)) {
			// Passes true as the final argument to the reference recorder, where the target and
			// slot setters pass false.
			recordReferenceChange(getContext().valueField(), this, value, true);
			ParameterValue previous = this.value;
			this.value = value;
			if (value != null) {
				value.setOwner(getContext().valueField(), this);
				adopt(value);
			}
			onValueChanged(previous);
			if (valueListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) valueListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(new ReferenceProperty(this, getContext().valueField()), value, previous);
				}
			}
			if (previous != null) {
				previous.setOwner((FieldDescriptor) null, (Duplicable) null);
			}
		}
	}

	/**
	 * Empty hook; receives the replaced value while it is still linked to this object, because
	 * unlinking happens after notification.
	 */
	protected void onValueChanged(ParameterValue previous) {
		assert isAccessible();
	}

	/**
	 * Registers on this instance's value notifier, creating map and notifier on demand.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addValueListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (valueListeners == null) {
			valueListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) valueListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			valueListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Removes the listener; the map entry goes away with the last one.
	 */
	public void removeValueListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(valueListeners != null);
		if (valueListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) valueListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			valueListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for mutedField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty mutedEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().mutedField());
	}

	public boolean isMuted() {
		assert isAccessible();
		return this.muted;
	}

	/**
	 * Forwards to doSetMuted.
	 */
	@SuppressWarnings("unchecked")
	public void setMuted(boolean muted) {
		assert isAccessible();
		doSetMuted(muted);
	}

	/**
	 * Muting an unmuted object records true, stores it, calls onMutedChanged(false) and notifies;
	 * repeating the call is a no-op.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetMuted(boolean muted) {
		assert isAccessible();
		if (muted != this.muted) {
			recordChange(getContext().mutedField(), this, muted);
			boolean previous = this.muted;
			this.muted = muted;
			onMutedChanged(previous);
			if (mutedListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) mutedListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(mutedEvent(), muted, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous mute state.
	 */
	protected void onMutedChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Lazily creates this instance's mute notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addMutedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (mutedListeners == null) {
			mutedListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) mutedListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			mutedListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the empty mute notifier.
	 */
	public void removeMutedListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(mutedListeners != null);
		if (mutedListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) mutedListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			mutedListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for soloedField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty soloedEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().soloedField());
	}

	public boolean isSoloed() {
		assert isAccessible();
		return this.soloed;
	}

	/**
	 * Forwards to doSetSoloed.
	 */
	@SuppressWarnings("unchecked")
	public void setSoloed(boolean soloed) {
		assert isAccessible();
		doSetSoloed(soloed);
	}

	/**
	 * Independent of muted: changing solo here does not touch muted or any other property.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetSoloed(boolean soloed) {
		assert isAccessible();
		if (soloed != this.soloed) {
			recordChange(getContext().soloedField(), this, soloed);
			boolean previous = this.soloed;
			this.soloed = soloed;
			onSoloedChanged(previous);
			if (soloedListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) soloedListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(soloedEvent(), soloed, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous solo state.
	 */
	protected void onSoloedChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Registers a solo listener on this instance's notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addSoloedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (soloedListeners == null) {
			soloedListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) soloedListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			soloedListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Drops the solo notifier when its listeners are gone.
	 */
	public void removeSoloedListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(soloedListeners != null);
		if (soloedListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) soloedListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			soloedListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for visibleField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty visibleEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().visibleField());
	}

	public boolean isVisible() {
		assert isAccessible();
		return this.visible;
	}

	/**
	 * Forwards to doSetVisible.
	 */
	@SuppressWarnings("unchecked")
	public void setVisible(boolean visible) {
		assert isAccessible();
		doSetVisible(visible);
	}

	/**
	 * Visible starts true, so hiding is the first real change; the same record-assign-hook-notify
	 * order applies.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetVisible(boolean visible) {
		assert isAccessible();
		if (visible != this.visible) {
			recordChange(getContext().visibleField(), this, visible);
			boolean previous = this.visible;
			this.visible = visible;
			onVisibleChanged(previous);
			if (visibleListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) visibleListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(visibleEvent(), visible, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous visibility.
	 */
	protected void onVisibleChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Lazily sets up the visibility notifier for this instance.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addVisibleListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (visibleListeners == null) {
			visibleListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) visibleListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			visibleListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and removes the entry when empty.
	 */
	public void removeVisibleListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(visibleListeners != null);
		if (visibleListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) visibleListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			visibleListeners.remove(this);
		}
	}

	/**
	 * LongProperty for offsetField, the one long-typed event property.
	 */
	@SuppressWarnings("unchecked")
	public LongProperty offsetEvent() {
		assert isAccessible();
		return new LongProperty(this, getContext().offsetField());
	}

	public long getOffset() {
		assert isAccessible();
		return this.offset;
	}

	/**
	 * The clamp uses Long.MIN_VALUE and Long.MAX_VALUE, so any long passes through unchanged, for
	 * example 123456789012 stays as it is.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void setOffset(long offset) {
		assert isAccessible();
		doSetOffset(Math.min(Math.max(offset, Long.MIN_VALUE), Long.MAX_VALUE));
	}

	/**
	 * Always-true range assertions, then the usual change test on the long value.
	 */
	@SuppressWarnings("unchecked")
	protected void doSetOffset(long offset) {
		assert Checks.verify(offset >= Long.MIN_VALUE);
		assert Checks.verify(offset <= Long.MAX_VALUE);
		assert isAccessible();
		if (offset != this.offset) {
			recordChange(getContext().offsetField(), this, offset);
			long previous = this.offset;
			this.offset = offset;
			onOffsetChanged(previous);
			if (offsetListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) offsetListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(offsetEvent(), offset, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous offset.
	 */
	protected void onOffsetChanged(long previous) {
		assert isAccessible();
	}

	/**
	 * Registers an offset listener on this instance's notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addOffsetListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (offsetListeners == null) {
			offsetListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) offsetListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			offsetListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the empty offset notifier.
	 */
	public void removeOffsetListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(offsetListeners != null);
		if (offsetListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) offsetListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			offsetListeners.remove(this);
		}
	}

	/**
	 * IntProperty for depthField.
	 */
	@SuppressWarnings("unchecked")
	public IntProperty depthEvent() {
		assert isAccessible();
		return new IntProperty(this, getContext().depthField());
	}

	public int getDepth() {
		assert isAccessible();
		return this.depth;
	}

	/**
	 * Protected, so only this class and subclasses set depth; the full-int clamp leaves the value
	 * unchanged.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void setDepth(int depth) {
		assert isAccessible();
		doSetDepth(Math.min(Math.max(depth, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * Records, stores, calls the hook and notifies only when the depth differs.
	 */
	@SuppressWarnings("unchecked")
	protected void doSetDepth(int depth) {
		assert Checks.verify(depth >= Integer.MIN_VALUE);
		assert Checks.verify(depth <= Integer.MAX_VALUE);
		assert isAccessible();
		if (depth != this.depth) {
			recordChange(getContext().depthField(), this, depth);
			int previous = this.depth;
			this.depth = depth;
			onDepthChanged(previous);
			if (depthListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) depthListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(depthEvent(), depth, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous depth.
	 */
	protected void onDepthChanged(int previous) {
		assert isAccessible();
	}

	/**
	 * Lazily creates this instance's depth notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addDepthListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (depthListeners == null) {
			depthListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) depthListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			depthListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and removes the depth notifier when empty.
	 */
	public void removeDepthListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(depthListeners != null);
		if (depthListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) depthListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			depthListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for armedField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty armedEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().armedField());
	}

	public boolean isArmed() {
		assert isAccessible();
		return this.armed;
	}

	/**
	 * Forwards to doSetArmed.
	 */
	@SuppressWarnings("unchecked")
	public void setArmed(boolean armed) {
		assert isAccessible();
		doSetArmed(armed);
	}

	/**
	 * No-op when unchanged; otherwise the usual order.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetArmed(boolean armed) {
		assert isAccessible();
		if (armed != this.armed) {
			recordChange(getContext().armedField(), this, armed);
			boolean previous = this.armed;
			this.armed = armed;
			onArmedChanged(previous);
			if (armedListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) armedListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(armedEvent(), armed, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous armed state.
	 */
	protected void onArmedChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Registers an armed listener.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addArmedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (armedListeners == null) {
			armedListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) armedListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			armedListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the empty entry.
	 */
	public void removeArmedListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(armedListeners != null);
		if (armedListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) armedListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			armedListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for expandedField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty expandedEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().expandedField());
	}

	public boolean isExpanded() {
		assert isAccessible();
		return this.expanded;
	}

	/**
	 * Forwards to doSetExpanded.
	 */
	@SuppressWarnings("unchecked")
	public void setExpanded(boolean expanded) {
		assert isAccessible();
		doSetExpanded(expanded);
	}

	/**
	 * Expanding does not touch the children list; it only changes this flag.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetExpanded(boolean expanded) {
		assert isAccessible();
		if (expanded != this.expanded) {
			recordChange(getContext().expandedField(), this, expanded);
			boolean previous = this.expanded;
			this.expanded = expanded;
			onExpandedChanged(previous);
			if (expandedListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) expandedListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(expandedEvent(), expanded, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous expansion state.
	 */
	protected void onExpandedChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Lazily creates the expansion notifier for this instance.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addExpandedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (expandedListeners == null) {
			expandedListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) expandedListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			expandedListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and removes the entry when empty.
	 */
	public void removeExpandedListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(expandedListeners != null);
		if (expandedListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) expandedListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			expandedListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for selectedField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty selectedEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().selectedField());
	}

	public boolean isSelected() {
		assert isAccessible();
		return this.selected;
	}

	/**
	 * Forwards to doSetSelected.
	 */
	@SuppressWarnings("unchecked")
	public void setSelected(boolean selected) {
		assert isAccessible();
		doSetSelected(selected);
	}

	/**
	 * Only this object's flag changes; other parameters' selection is untouched here.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetSelected(boolean selected) {
		assert isAccessible();
		if (selected != this.selected) {
			recordChange(getContext().selectedField(), this, selected);
			boolean previous = this.selected;
			this.selected = selected;
			onSelectedChanged(previous);
			if (selectedListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) selectedListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(selectedEvent(), selected, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous selection state.
	 */
	protected void onSelectedChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Registers a selection listener.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addSelectedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (selectedListeners == null) {
			selectedListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) selectedListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			selectedListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the empty entry.
	 */
	public void removeSelectedListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(selectedListeners != null);
		if (selectedListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) selectedListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			selectedListeners.remove(this);
		}
	}

	/**
	 * Read-only view over the current sub-item list, or the shared empty list when none exists.
	 */
	public List getSubItems() {
		assert isAccessible();
		return (this.subItems == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.subItems);
	}

	/**
	 * ListProperty for subItemsField, used for sub-item list events.
	 */
	@SuppressWarnings("unchecked")
	public ListProperty subItemsEvent() {
		assert isAccessible();
		return new ListProperty(this, getContext().subItemsField());
	}

	/**
	 * Null list counts as zero sub-items.
	 */
	public int getSubItemCount() {
		assert isAccessible();
		return (this.subItems == null) ? 0x0 : this.subItems.size();
	}

	/**
	 * Bounds only asserted; a bad index fails in the list.
	 */
	public SubItem getSubItem(int index) {
		assert Checks.verify(index >= 0);
		assert Checks.verify(index < getSubItemCount());
		assert isAccessible();
		return (SubItem) this.subItems.get(index);
	}

	/**
	 * -1 when there is no list or the sub-item is absent.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public int indexOfSubItem(SubItemModel subItem) {
		assert Checks.verify(subItem != null);
		assert Checks.verify(subItem instanceof SubItem);
		assert isAccessible();
		return (this.subItems == null) ? -1 : this.subItems.indexOf(subItem);
	}

	/**
	 * Overridable route; appendSubItem is final and calls it.
	 */
	@SuppressWarnings("unchecked")
	public void addSubItem(SubItem subItem, int index) {
		assert isAccessible();
		insertSubItem(subItem, index);
	}

	/**
	 * Appends at the current count, for example index 0 for the first sub-item.
	 */
	@SuppressWarnings("unchecked")
	public final void appendSubItem(SubItem subItem) {
		assert isAccessible();
		addSubItem(subItem, getSubItemCount());
	}

	/**
	 * Absent sub-items give index -1, which detachSubItem does not accept.
	 */
	@SuppressWarnings("unchecked")
	public void removeSubItem(SubItem subItem, boolean flushUndo) {
		assert isAccessible();
		detachSubItem(subItem, this.subItems.indexOf(subItem), flushUndo);
	}

	/**
	 * Null throws IllegalArgumentException; the remaining conditions are assertions. The list is
	 * created with capacity 10, the insert is recorded, then added, owned, adopted and reported as
	 * one inserted element.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void insertSubItem(SubItem subItem, int index) {
		if (subItem == null) {
			throw new IllegalArgumentException();
		}
		assert Checks.verify(this.subItems == null || !this.subItems.contains(subItem));
		assert Checks.verify(subItem.getOwner() == null);
		assert Checks.verify(index >= 0 && index <= getSubItemCount());
		assert isAccessible();
		if (this.subItems == null) {
			this.subItems = new ArrayList<>(10);
		}
		recordInsert(getContext().subItemsField(), this, subItem, index);
		this.subItems.add(index, subItem);
		subItem.setOwner(getContext().subItemsField(), this);
		adopt(subItem);
		if (subItemListeners != null) {
			ListChangeNotifier notifier = (ListChangeNotifier) subItemListeners.get(this);
			if (notifier != null) {
				notifier.notifyInserted(new ListProperty(this, getContext().subItemsField()), index, 0x1);
			}
		}
	}

	/**
	 * Asserted preconditions mirror detachChild; notification precedes removal so listeners can
	 * still see the element.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void detachSubItem(SubItem subItem, int index, boolean flushUndo) {
		assert Checks.verify(subItem != null);
		assert Checks.verify(this.subItems != null);
		assert Checks.verify(this.subItems.contains(subItem));
		assert Checks.verify(subItem.getOwner() == this);
		assert Checks.verify(index >= 0 && index < this.subItems.size());
		assert Checks.verify(((SubItem) this.subItems.get(index)).equals(subItem));
		assert isAccessible();
		recordRemove(getContext().subItemsField(), this, subItem, index, flushUndo);
		if (subItemListeners != null) {
			ListChangeNotifier notifier = (ListChangeNotifier) subItemListeners.get(this);
			if (notifier != null) {
				notifier.notifyRemoved(new ListProperty(this, getContext().subItemsField()), index, 0x1);
			}
		}
		this.subItems.remove(index);
		subItem.setOwner((FieldDescriptor) null, (Duplicable) null);
	}

	/**
	 * One clear record and one removal event from 0 over the whole size, then owners are cleared
	 * and the list reset to null.
	 */
	protected void clearSubItems() {
		assert isAccessible();
		if (this.subItems != null && !this.subItems.isEmpty()) {
			recordClear(getContext().subItemsField(), this);
			if (subItemListeners != null) {
				ListChangeNotifier notifier = (ListChangeNotifier) subItemListeners.get(this);
				if (notifier != null) {
					notifier.notifyRemoved(new ListProperty(this, getContext().subItemsField()), 0x0, this.subItems.size());
				}
			}
			for (SubItem subItem : (List<SubItem>) this.subItems) {
				subItem.setOwner((FieldDescriptor) null, (Duplicable) null);
			}
			this.subItems = null;
		}
	}

	/**
	 * List listener registered with the sub-items property on this instance's notifier.
	 */
	@SuppressWarnings("unchecked")
	public void addSubItemListener(ListChangeListener listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (subItemListeners == null) {
			subItemListeners = new HashMap();
		}
		ListChangeNotifier notifier = (ListChangeNotifier) subItemListeners.get(this);
		if (notifier == null) {
			notifier = new ListChangeNotifier();
			subItemListeners.put(this, notifier);
		}
		notifier.add(subItemsEvent(), listener);
	}

	/**
	 * Removes and drops the entry once the notifier has no observers.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void removeSubItemListener(ListChangeListener listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(subItemListeners != null);
		if (subItemListeners == null) return;
		ListChangeNotifier notifier = (ListChangeNotifier) subItemListeners.get(this);
		if (notifier == null) return;
		notifier.remove(subItemsEvent(), listener);
		if (!notifier.hasObservers()) {
			subItemListeners.remove(this);
		}
	}

	/**
	 * Read-only view of items or the shared empty list.
	 */
	public List getItems() {
		assert isAccessible();
		return (this.items == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.items);
	}

	/**
	 * ListProperty for itemsField.
	 */
	@SuppressWarnings("unchecked")
	public ListProperty itemsEvent() {
		assert isAccessible();
		return new ListProperty(this, getContext().itemsField());
	}

	/**
	 * Null list counts as zero items.
	 */
	public int getItemCount() {
		assert isAccessible();
		return (this.items == null) ? 0x0 : this.items.size();
	}

	/**
	 * Bounds only asserted.
	 */
	public SlotContainer getItem(int index) {
		assert Checks.verify(index >= 0);
		assert Checks.verify(index < getItemCount());
		assert isAccessible();
		return (SlotContainer) this.items.get(index);
	}

	/**
	 * -1 for no list or an absent item.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public int indexOfItem(SlotContainerModel item) {
		assert Checks.verify(item != null);
		assert Checks.verify(item instanceof SlotContainer);
		assert isAccessible();
		return (this.items == null) ? -1 : this.items.indexOf(item);
	}

	/**
	 * Overridable route used by appendItem.
	 */
	@SuppressWarnings("unchecked")
	public void addItem(SlotContainer item, int index) {
		assert isAccessible();
		insertItem(item, index);
	}

	/**
	 * Final; always appends at getItemCount.
	 */
	@SuppressWarnings("unchecked")
	public final void appendItem(SlotContainer item) {
		assert isAccessible();
		addItem(item, getItemCount());
	}

	/**
	 * Null throws IllegalArgumentException; after lazy creation the insert is recorded, applied,
	 * owned, adopted and reported as a single insertion at index.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void insertItem(SlotContainer item, int index) {
		if (item == null) {
			throw new IllegalArgumentException();
		}
		assert Checks.verify(this.items == null || !this.items.contains(item));
		assert Checks.verify(item.getOwner() == null);
		assert Checks.verify(index >= 0 && index <= getItemCount());
		assert isAccessible();
		if (this.items == null) {
			this.items = new ArrayList<>(10);
		}
		recordInsert(getContext().itemsField(), this, item, index);
		this.items.add(index, item);
		item.setOwner(getContext().itemsField(), this);
		adopt(item);
		if (itemListeners != null) {
			ListChangeNotifier notifier = (ListChangeNotifier) itemListeners.get(this);
			if (notifier != null) {
				notifier.notifyInserted(new ListProperty(this, getContext().itemsField()), index, 0x1);
			}
		}
	}

	/**
	 * Only called through subclasses or this class, since no public remove for items is declared
	 * here; it notifies before removing, then clears the owner.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void detachItem(SlotContainer item, int index, boolean flushUndo) {
		assert Checks.verify(item != null);
		assert Checks.verify(this.items != null);
		assert Checks.verify(this.items.contains(item));
		assert Checks.verify(item.getOwner() == this);
		assert Checks.verify(index >= 0 && index < this.items.size());
		assert Checks.verify(((SlotContainer) this.items.get(index)).equals(item));
		assert isAccessible();
		recordRemove(getContext().itemsField(), this, item, index, flushUndo);
		if (itemListeners != null) {
			ListChangeNotifier notifier = (ListChangeNotifier) itemListeners.get(this);
			if (notifier != null) {
				notifier.notifyRemoved(new ListProperty(this, getContext().itemsField()), index, 0x1);
			}
		}
		this.items.remove(index);
		item.setOwner((FieldDescriptor) null, (Duplicable) null);
	}

	/**
	 * Clears all items as one recorded step and one removal event, e.g. 2 items produce removal
	 * from 0 with count 2.
	 */
	protected void clearItems() {
		assert isAccessible();
		if (this.items != null && !this.items.isEmpty()) {
			recordClear(getContext().itemsField(), this);
			if (itemListeners != null) {
				ListChangeNotifier notifier = (ListChangeNotifier) itemListeners.get(this);
				if (notifier != null) {
					notifier.notifyRemoved(new ListProperty(this, getContext().itemsField()), 0x0, this.items.size());
				}
			}
			for (SlotContainer item : (List<SlotContainer>) this.items) {
				item.setOwner((FieldDescriptor) null, (Duplicable) null);
			}
			this.items = null;
		}
	}

	/**
	 * Registers a list listener for items on this instance's notifier.
	 */
	@SuppressWarnings("unchecked")
	public void addItemListener(ListChangeListener listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (itemListeners == null) {
			itemListeners = new HashMap();
		}
		ListChangeNotifier notifier = (ListChangeNotifier) itemListeners.get(this);
		if (notifier == null) {
			notifier = new ListChangeNotifier();
			itemListeners.put(this, notifier);
		}
		notifier.add(itemsEvent(), listener);
	}

	/**
	 * Drops the entry once no observers remain.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void removeItemListener(ListChangeListener listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(itemListeners != null);
		if (itemListeners == null) return;
		ListChangeNotifier notifier = (ListChangeNotifier) itemListeners.get(this);
		if (notifier == null) return;
		notifier.remove(itemsEvent(), listener);
		if (!notifier.hasObservers()) {
			itemListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for frozenField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty frozenEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().frozenField());
	}

	public boolean isFrozen() {
		assert isAccessible();
		return this.frozen;
	}

	/**
	 * Forwards to doSetFrozen.
	 */
	@SuppressWarnings("unchecked")
	public void setFrozen(boolean frozen) {
		assert isAccessible();
		doSetFrozen(frozen);
	}

	/**
	 * No-op when unchanged; otherwise the usual order.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetFrozen(boolean frozen) {
		assert isAccessible();
		if (frozen != this.frozen) {
			recordChange(getContext().frozenField(), this, frozen);
			boolean previous = this.frozen;
			this.frozen = frozen;
			onFrozenChanged(previous);
			if (frozenListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) frozenListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(frozenEvent(), frozen, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous frozen state.
	 */
	protected void onFrozenChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Registers a frozen listener.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addFrozenListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (frozenListeners == null) {
			frozenListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) frozenListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			frozenListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the empty entry.
	 */
	public void removeFrozenListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(frozenListeners != null);
		if (frozenListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) frozenListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			frozenListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for pinnedField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty pinnedEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().pinnedField());
	}

	public boolean isPinned() {
		assert isAccessible();
		return this.pinned;
	}

	/**
	 * Forwards to doSetPinned.
	 */
	@SuppressWarnings("unchecked")
	public void setPinned(boolean pinned) {
		assert isAccessible();
		doSetPinned(pinned);
	}

	/**
	 * Same change test and order as the other flags.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetPinned(boolean pinned) {
		assert isAccessible();
		if (pinned != this.pinned) {
			recordChange(getContext().pinnedField(), this, pinned);
			boolean previous = this.pinned;
			this.pinned = pinned;
			onPinnedChanged(previous);
			if (pinnedListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) pinnedListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(pinnedEvent(), pinned, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous pinned state.
	 */
	protected void onPinnedChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Lazily creates the pinned notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addPinnedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (pinnedListeners == null) {
			pinnedListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) pinnedListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			pinnedListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and removes the entry when empty.
	 */
	public void removePinnedListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(pinnedListeners != null);
		if (pinnedListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) pinnedListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			pinnedListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for linkedField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty linkedEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().linkedField());
	}

	public boolean isLinked() {
		assert isAccessible();
		return this.linked;
	}

	/**
	 * Forwards to doSetLinked.
	 */
	@SuppressWarnings("unchecked")
	public void setLinked(boolean linked) {
		assert isAccessible();
		doSetLinked(linked);
	}

	/**
	 * Only the flag changes; the target references are not touched.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetLinked(boolean linked) {
		assert isAccessible();
		if (linked != this.linked) {
			recordChange(getContext().linkedField(), this, linked);
			boolean previous = this.linked;
			this.linked = linked;
			onLinkedChanged(previous);
			if (linkedListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) linkedListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(linkedEvent(), linked, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous linked state.
	 */
	protected void onLinkedChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Registers a linked listener.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addLinkedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (linkedListeners == null) {
			linkedListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) linkedListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			linkedListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the empty entry.
	 */
	public void removeLinkedListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(linkedListeners != null);
		if (linkedListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) linkedListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			linkedListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for stickyField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty stickyEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().stickyField());
	}

	public boolean isSticky() {
		assert isAccessible();
		return this.sticky;
	}

	/**
	 * Forwards to doSetSticky.
	 */
	@SuppressWarnings("unchecked")
	public void setSticky(boolean sticky) {
		assert isAccessible();
		doSetSticky(sticky);
	}

	/**
	 * Usual record-assign-hook-notify order when the value differs.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetSticky(boolean sticky) {
		assert isAccessible();
		if (sticky != this.sticky) {
			recordChange(getContext().stickyField(), this, sticky);
			boolean previous = this.sticky;
			this.sticky = sticky;
			onStickyChanged(previous);
			if (stickyListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) stickyListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(stickyEvent(), sticky, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous sticky state.
	 */
	protected void onStickyChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Registers a sticky listener.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addStickyListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (stickyListeners == null) {
			stickyListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) stickyListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			stickyListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and removes the empty entry.
	 */
	public void removeStickyListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(stickyListeners != null);
		if (stickyListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) stickyListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			stickyListeners.remove(this);
		}
	}

	/**
	 * IntProperty for timeoutField; events carry int values although the field is a short.
	 */
	@SuppressWarnings("unchecked")
	public IntProperty timeoutEventOf() {
		assert isAccessible();
		return new IntProperty(this, getContext().timeoutField());
	}

	/**
	 * Widens the stored short to int.
	 */
	public int getTimeout() {
		assert isAccessible();
		return this.timeout;
	}

	/**
	 * Clamps into 500..20000: setTimeout(100) stores 500, setTimeout(30000) stores 20000, and 7000
	 * is stored as 7000.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void setTimeout(int timeout) {
		assert isAccessible();
		doSetTimeout(Math.min(Math.max(timeout, 500), 20000));
	}

	/**
	 * Callers that bypass setTimeout must keep to 500..20000 themselves. The comparison is made in
	 * int, and the cast to short cannot lose data in that range.
	 */
	@SuppressWarnings("unchecked")
	protected void doSetTimeout(int timeout) {
		assert Checks.verify(timeout >= 500);
		assert Checks.verify(timeout <= 20000);
		assert isAccessible();
		if (timeout != this.timeout) {
			recordChange(getContext().timeoutField(), this, timeout);
			short previous = this.timeout;
			this.timeout = (short) timeout;
			onTimeoutChanged(previous);
			if (timeoutListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) timeoutListeners.get(this);
				if (notifier != null) {
					// The previous short is widened so that both the new and old values reach
					// listeners as ints.
					notifier.fireValueChanged(timeoutEventOf(), timeout, (int) previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous timeout as an int.
	 */
	protected void onTimeoutChanged(int previous) {
		assert isAccessible();
	}

	/**
	 * Lazily sets up this instance's timeout notifier.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addTimeoutListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (timeoutListeners == null) {
			timeoutListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) timeoutListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			timeoutListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the entry when empty.
	 */
	public void removeTimeoutListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(timeoutListeners != null);
		if (timeoutListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) timeoutListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			timeoutListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for localOnlyField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty localOnlyEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().localOnlyField());
	}

	public boolean isLocalOnly() {
		assert isAccessible();
		return this.localOnly;
	}

	/**
	 * Forwards to doSetLocalOnly.
	 */
	@SuppressWarnings("unchecked")
	public void setLocalOnly(boolean localOnly) {
		assert isAccessible();
		doSetLocalOnly(localOnly);
	}

	/**
	 * No-op when unchanged; otherwise the usual order.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetLocalOnly(boolean localOnly) {
		assert isAccessible();
		if (localOnly != this.localOnly) {
			recordChange(getContext().localOnlyField(), this, localOnly);
			boolean previous = this.localOnly;
			this.localOnly = localOnly;
			onLocalOnlyChanged(previous);
			if (localOnlyListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) localOnlyListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(localOnlyEvent(), localOnly, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous local-only state.
	 */
	protected void onLocalOnlyChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Registers a local-only listener.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addLocalOnlyListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (localOnlyListeners == null) {
			localOnlyListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) localOnlyListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			localOnlyListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the empty entry.
	 */
	public void removeLocalOnlyListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(localOnlyListeners != null);
		if (localOnlyListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) localOnlyListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			localOnlyListeners.remove(this);
		}
	}

	/**
	 * BooleanProperty for readOnlyField.
	 */
	@SuppressWarnings("unchecked")
	public BooleanProperty readOnlyEvent() {
		assert isAccessible();
		return new BooleanProperty(this, getContext().readOnlyField());
	}

	public boolean isReadOnly() {
		assert isAccessible();
		return this.readOnly;
	}

	/**
	 * Public setter; this class does not consult readOnly before applying any other change.
	 */
	@SuppressWarnings("unchecked")
	public void setReadOnly(boolean readOnly) {
		assert isAccessible();
		doSetReadOnly(readOnly);
	}

	/**
	 * Usual change test and notification for the read-only flag.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void doSetReadOnly(boolean readOnly) {
		assert isAccessible();
		if (readOnly != this.readOnly) {
			recordChange(getContext().readOnlyField(), this, readOnly);
			boolean previous = this.readOnly;
			this.readOnly = readOnly;
			onReadOnlyChanged(previous);
			if (readOnlyListeners != null) {
				ValueChangeNotifier notifier = (ValueChangeNotifier) readOnlyListeners.get(this);
				if (notifier != null) {
					notifier.fireValueChanged(readOnlyEvent(), readOnly, previous);
				}
			}
		}
	}

	/**
	 * Empty hook receiving the previous read-only state.
	 */
	protected void onReadOnlyChanged(boolean previous) {
		assert isAccessible();
	}

	/**
	 * Registers a read-only listener.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addReadOnlyListener(Persistable listener) {
		assert Checks.verify(listener != null);
		assert isAccessible();
		assert Checks.verify(!isDisposed());
		if (readOnlyListeners == null) {
			readOnlyListeners = new HashMap();
		}
		ValueChangeNotifier notifier = (ValueChangeNotifier) readOnlyListeners.get(this);
		if (notifier == null) {
			notifier = new ValueChangeNotifier();
			readOnlyListeners.put(this, notifier);
		}
		notifier.addListener(listener);
	}

	/**
	 * Unregisters and drops the empty entry.
	 */
	public void removeReadOnlyListener(Persistable listener) {
		assert isAccessible();
		assert Checks.verify(readOnlyListeners != null);
		if (readOnlyListeners == null) return;
		ValueChangeNotifier notifier = (ValueChangeNotifier) readOnlyListeners.get(this);
		if (notifier == null) return;
		notifier.removeListener(listener);
		if (notifier.getListenerCount() == 0) {
			readOnlyListeners.remove(this);
		}
	}

	/**
	 * Unlike the static property-listener maps, these notifiers belong to each instance, are
	 * created on the first add call, and are left untouched by dispose.
	 */
	protected EventNotifier structureEvents;
	protected EventNotifier contentEvents;
	protected EventNotifier renamedEvents;
	protected EventNotifier valueUpdatedEvents;
	protected EventNotifier removedEvents;
	protected EventNotifier addedEvents;
	protected EventNotifier deletedEvents;
	protected EventNotifier movedEvents;
	protected EventNotifier indexEvents;
	protected EventNotifier orderEvents;
	protected EventNotifier focusedEvents;
	protected EventNotifier touchedEvents;

	/**
	 * Wraps this object as the event source and passes the event to the dispatch method, which
	 * subclasses can override.
	 */
	protected void fireStructureChanged() {
		dispatchStructureChanged(new StructureChangedEvent((ParameterEventSource) this));
	}

	/**
	 * Listeners, if any, hear the event first; the event is then recorded under its schema field
	 * whether or not anyone was listening.
	 */
	protected void dispatchStructureChanged(StructureChangedEvent evnt) {
		if (this.structureEvents != null) {
			this.structureEvents.fireEvent(evnt);
		}
		recordChange(getContext().structureChangedField(), this, evnt);
	}

	/**
	 * Creates the notifier on the first registration.
	 */
	public void addStructureListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.structureEvents == null) {
			this.structureEvents = new EventNotifier();
		}
		this.structureEvents.addListener(listener);
	}

	/**
	 * Needs an earlier addStructureListener; with no notifier yet, the field is null and the call
	 * throws NullPointerException.
	 */
	public void removeStructureListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.structureEvents.removeListener(listener);
	}

	/**
	 * Builds a content event with this as the source.
	 */
	protected void fireContentChanged() {
		dispatchContentChanged(new ContentChangedEvent((ParameterEventSource) this));
	}

	/**
	 * Fires to listeners first, then records the event under contentChangedField.
	 */
	protected void dispatchContentChanged(ContentChangedEvent evnt) {
		if (this.contentEvents != null) {
			this.contentEvents.fireEvent(evnt);
		}
		recordChange(getContext().contentChangedField(), this, evnt);
	}

	/**
	 * Creates the content notifier lazily.
	 */
	public void addContentListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.contentEvents == null) {
			this.contentEvents = new EventNotifier();
		}
		this.contentEvents.addListener(listener);
	}

	/**
	 * Requires a prior addContentListener, since the notifier is not created here.
	 */
	public void removeContentListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.contentEvents.removeListener(listener);
	}

	/**
	 * Renamed events carry only the source; the name itself is not changed by any setter in this
	 * class.
	 */
	protected void fireRenamed() {
		dispatchRenamed(new RenamedEvent((ParameterEventSource) this));
	}

	/**
	 * Fires, then records under renamedField.
	 */
	protected void dispatchRenamed(RenamedEvent evnt) {
		if (this.renamedEvents != null) {
			this.renamedEvents.fireEvent(evnt);
		}
		recordChange(getContext().renamedField(), this, evnt);
	}

	/**
	 * Creates the rename notifier lazily.
	 */
	public void addRenamedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.renamedEvents == null) {
			this.renamedEvents = new EventNotifier();
		}
		this.renamedEvents.addListener(listener);
	}

	/**
	 * Requires a prior addRenamedListener.
	 */
	public void removeRenamedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.renamedEvents.removeListener(listener);
	}

	/**
	 * Separate from the value-listener path: setValue does not call this, so it fires only when a
	 * subclass does.
	 */
	protected void fireValueUpdated() {
		dispatchValueUpdated(new ValueUpdatedEvent((ParameterEventSource) this));
	}

	/**
	 * Fires, then records under valueUpdatedField.
	 */
	protected void dispatchValueUpdated(ValueUpdatedEvent evnt) {
		if (this.valueUpdatedEvents != null) {
			this.valueUpdatedEvents.fireEvent(evnt);
		}
		recordChange(getContext().valueUpdatedField(), this, evnt);
	}

	/**
	 * Creates the notifier lazily.
	 */
	public void addValueUpdatedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.valueUpdatedEvents == null) {
			this.valueUpdatedEvents = new EventNotifier();
		}
		this.valueUpdatedEvents.addListener(listener);
	}

	/**
	 * Requires a prior addValueUpdatedListener.
	 */
	public void removeValueUpdatedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.valueUpdatedEvents.removeListener(listener);
	}

	/**
	 * Event with this as the source; no list is changed here.
	 */
	protected void fireRemoved() {
		dispatchRemoved(new RemovedEvent((ParameterEventSource) this));
	}

	/**
	 * Fires, then records under removedField.
	 */
	protected void dispatchRemoved(RemovedEvent evnt) {
		if (this.removedEvents != null) {
			this.removedEvents.fireEvent(evnt);
		}
		recordChange(getContext().removedField(), this, evnt);
	}

	/**
	 * Creates the notifier lazily.
	 */
	public void addRemovedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.removedEvents == null) {
			this.removedEvents = new EventNotifier();
		}
		this.removedEvents.addListener(listener);
	}

	/**
	 * Requires a prior addRemovedListener.
	 */
	public void removeRemovedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.removedEvents.removeListener(listener);
	}

	/**
	 * Event with this as the source, separate from insertChild's list notifications.
	 */
	protected void fireAdded() {
		dispatchAdded(new AddedEvent((ParameterEventSource) this));
	}

	/**
	 * Fires, then records under addedField.
	 */
	protected void dispatchAdded(AddedEvent evnt) {
		if (this.addedEvents != null) {
			this.addedEvents.fireEvent(evnt);
		}
		recordChange(getContext().addedField(), this, evnt);
	}

	/**
	 * Creates the notifier lazily.
	 */
	public void addAddedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.addedEvents == null) {
			this.addedEvents = new EventNotifier();
		}
		this.addedEvents.addListener(listener);
	}

	/**
	 * Requires a prior addAddedListener.
	 */
	public void removeAddedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.addedEvents.removeListener(listener);
	}

	/**
	 * Event with this as the source; dispose does not fire it.
	 */
	protected void fireDeleted() {
		dispatchDeleted(new DeletedEvent((ParameterEventSource) this));
	}

	/**
	 * Fires, then records under deletedField.
	 */
	protected void dispatchDeleted(DeletedEvent evnt) {
		if (this.deletedEvents != null) {
			this.deletedEvents.fireEvent(evnt);
		}
		recordChange(getContext().deletedField(), this, evnt);
	}

	/**
	 * Creates the notifier lazily.
	 */
	public void addDeletedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.deletedEvents == null) {
			this.deletedEvents = new EventNotifier();
		}
		this.deletedEvents.addListener(listener);
	}

	/**
	 * Requires a prior addDeletedListener.
	 */
	public void removeDeletedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.deletedEvents.removeListener(listener);
	}

	/**
	 * Event with this as the source.
	 */
	protected void fireMoved() {
		dispatchMoved(new MovedEvent((ParameterEventSource) this));
	}

	/**
	 * Fires, then records under movedField.
	 */
	protected void dispatchMoved(MovedEvent evnt) {
		if (this.movedEvents != null) {
			this.movedEvents.fireEvent(evnt);
		}
		recordChange(getContext().movedField(), this, evnt);
	}

	/**
	 * Creates the notifier lazily.
	 */
	public void addMovedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.movedEvents == null) {
			this.movedEvents = new EventNotifier();
		}
		this.movedEvents.addListener(listener);
	}

	/**
	 * Requires a prior addMovedListener.
	 */
	public void removeMovedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.movedEvents.removeListener(listener);
	}

	/**
	 * Carries the index before the change; the event itself holds the old value.
	 */
	protected void fireIndexChanged(int oldIndex) {
		dispatchIndexChanged(new IndexChangedEvent((ParameterEventSource) this, oldIndex));
	}

	/**
	 * Fires, then records under indexChangedField.
	 */
	protected void dispatchIndexChanged(IndexChangedEvent evnt) {
		if (this.indexEvents != null) {
			this.indexEvents.fireEvent(evnt);
		}
		recordChange(getContext().indexChangedField(), this, evnt);
	}

	/**
	 * Creates the notifier lazily.
	 */
	public void addIndexChangedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.indexEvents == null) {
			this.indexEvents = new EventNotifier();
		}
		this.indexEvents.addListener(listener);
	}

	/**
	 * Requires a prior addIndexChangedListener.
	 */
	public void removeIndexChangedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.indexEvents.removeListener(listener);
	}

	/**
	 * Carries the previous order value in the event.
	 */
	protected void fireOrderChanged(int oldOrder) {
		dispatchOrderChanged(new OrderChangedEvent((ParameterEventSource) this, oldOrder));
	}

	/**
	 * Fires, then records under orderChangedField.
	 */
	protected void dispatchOrderChanged(OrderChangedEvent evnt) {
		if (this.orderEvents != null) {
			this.orderEvents.fireEvent(evnt);
		}
		recordChange(getContext().orderChangedField(), this, evnt);
	}

	/**
	 * Creates the notifier lazily.
	 */
	public void addOrderChangedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.orderEvents == null) {
			this.orderEvents = new EventNotifier();
		}
		this.orderEvents.addListener(listener);
	}

	/**
	 * Requires a prior addOrderChangedListener.
	 */
	public void removeOrderChangedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.orderEvents.removeListener(listener);
	}

	/**
	 * Event with this as the source.
	 */
	protected void fireFocused() {
		dispatchFocused(new FocusedEvent((ParameterEventSource) this));
	}

	/**
	 * Fires, then records under focusedField.
	 */
	protected void dispatchFocused(FocusedEvent evnt) {
		if (this.focusedEvents != null) {
			this.focusedEvents.fireEvent(evnt);
		}
		recordChange(getContext().focusedField(), this, evnt);
	}

	/**
	 * Creates the notifier lazily.
	 */
	public void addFocusedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.focusedEvents == null) {
			this.focusedEvents = new EventNotifier();
		}
		this.focusedEvents.addListener(listener);
	}

	/**
	 * Requires a prior addFocusedListener.
	 */
	public void removeFocusedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.focusedEvents.removeListener(listener);
	}

	/**
	 * Abstract; each subclass defines how to react when a target is replaced, receiving the old
	 * and new targets.
	 */
	@SuppressWarnings("rawtypes")
	protected abstract void handleTargetReplaced(ParameterTarget oldTarget, ParameterTarget newTarget);

	/**
	 * Event with this as the source.
	 */
	protected void fireTouched() {
		dispatchTouched(new TouchedEvent((ParameterEventSource) this));
	}

	/**
	 * Fires, then records under touchedField.
	 */
	protected void dispatchTouched(TouchedEvent evnt) {
		if (this.touchedEvents != null) {
			this.touchedEvents.fireEvent(evnt);
		}
		recordChange(getContext().touchedField(), this, evnt);
	}

	/**
	 * Creates the notifier lazily.
	 */
	public void addTouchedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		if (this.touchedEvents == null) {
			this.touchedEvents = new EventNotifier();
		}
		this.touchedEvents.addListener(listener);
	}

	/**
	 * Requires a prior addTouchedListener.
	 */
	public void removeTouchedListener(Persistable listener) {
		assert Checks.verify(listener != null);
		this.touchedEvents.removeListener(listener);
	}

	/**
	 * Leaves every field at its declared default; subclasses complete setup through initialize,
	 * and the value comes from onCreated.
	 */
	protected AbstractParameter() {}
}
