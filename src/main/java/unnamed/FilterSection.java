/*
 * Serves as the single descriptor for a filter section. It lazily builds and caches static
 * descriptors for two boolean settings, three string settings, four widget events and two signal
 * events, and hands them to the registry through addSettings. Reads and writes on a
 * FilterSectionState are routed by numeric id through switch statements whose cases reuse the ids
 * given to those descriptors, and any other id goes to the superclass. Each StateObject-typed
 * override casts to FilterSectionState and forwards to a typed overload, so callers holding the
 * base type still reach these switches.
 */
package unnamed;

import com.drarovan.ramona.core.StateObject;

import java.util.List;

public class FilterSection extends SectionBase {


    /**
     * Created during class initialization, before the static fields below are assigned. Every
     * getter passes this object as owner, so getters must not be reached from the constructor:
     * INSTANCE would still be null there, and the explicit null initializers below run afterwards
     * and would clear any descriptor cached that early.
     */
    public static final FilterSection INSTANCE = new FilterSection();


    /**
     * Each cache stays null until its getter first runs, then holds the one descriptor shared by
     * all callers. The numeric id given to it is the same id the dispatch switches below match on,
     * for example 5995 for is_filtering.
     */
    private static BooleanSetting isFilteringSetting = null;
    private static BooleanSetting isRelevantSetting = null;
    private static StringSetting filterSummarySetting = null;
    private static StringSetting filterSummaryIconSetting = null;
    private static StringSetting filterSummaryImageUriSetting = null;
    /**
     * The four widget events are dispatched in getEventResult, which calls one state callback for
     * each.
     */
    private static WidgetEvent widgetAttachedEvent = null;
    private static WidgetEvent widgetDetachedEvent = null;
    private static WidgetEvent widgetShownEvent = null;
    private static WidgetEvent widgetHiddenEvent = null;
    /**
     * The two signal events are dispatched through the handler and value-binding methods rather
     * than through getEventResult.
     */
    private static SignalEvent filterSelectionChangedEvent = null;
    private static SignalEvent resultsUpdatedEvent = null;


    /**
     * Private, so INSTANCE is the only object of exactly this class; it registers under id 1513.
     */
    private FilterSection() {
        super("filter_section", 1513);
    }

    /**
     * Lets subclasses supply their own name and id while reusing the descriptors and dispatch
     * below.
     */
    protected FilterSection(final String name, final int oid) {
        super(name, oid);
    }


    @Override
    public void register() {
        // Registers against the core plugin's settings registry rather than a fixed default set.
        register(getCorePlugin().getSettings().getRegistry());
    }

    @Override
    protected void addSettings(final List list) {
        // Superclass entries go into the list first, then this class's entries in a fixed order.
        // Each getter call here also forces its descriptor to be built if it has not been built
        // yet.
        super.addSettings(list);
        addSetting(getIsFilteringSetting(), list);
        addSetting(getIsRelevantSetting(), list);
        addSetting(getFilterSummarySetting(), list);
        addSetting(getFilterSummaryIconSetting(), list);
        addSetting(getFilterSummaryImageUriSetting(), list);
        addSetting(getWidgetAttachedEvent(), list);
        addSetting(getWidgetDetachedEvent(), list);
        addSetting(getWidgetShownEvent(), list);
        addSetting(getWidgetHiddenEvent(), list);
        addSetting(getFilterSelectionChangedEvent(), list);
        addSetting(getResultsUpdatedEvent(), list);
    }

    @Override
    public void unregister() {
        // Nothing specific to this section is undone here; all unregistration is left to the
        // superclass.
        super.unregister();
    }

    @Override
    public Class getStateClass() {
        // Every typed overload below assumes states of this class. The base-typed overrides cast
        // to it and would throw ClassCastException for a state of any other class.
        return FilterSectionState.class;
    }

    public BooleanSetting getIsFilteringSetting() {
        // Built on first call with a default of false and then cached, so later calls return the
        // same object.
        if (isFilteringSetting == null) {
            isFilteringSetting = new BooleanSetting("is_filtering",
                5995, INSTANCE, false, 389
            );
        }
        // The assert only evaluates when assertions are enabled in the JVM. Otherwise the line has
        // no effect and the getter simply returns the cached descriptor.
        assert CoreEnumRegistrar.checkCodeGenEnabled(isFilteringSetting != null);

        return isFilteringSetting;
    }

    public BooleanSetting getIsRelevantSetting() {
        // Same pattern as is_filtering, under id 14275, also defaulting to false.
        if (isRelevantSetting == null) {
            isRelevantSetting = new BooleanSetting("is_relevant",
                14275, INSTANCE, false, 389
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(isRelevantSetting != null);

        return isRelevantSetting;
    }

    public StringSetting getFilterSummarySetting() {
        if (filterSummarySetting == null) {
            // Defaults to the empty string, with null, 0 and Integer.MAX_VALUE in the remaining
            // constructor slots. The two sibling string settings use the same arguments with their
            // own names and ids.
            filterSummarySetting = new StringSetting("filter_summary",
                11469, INSTANCE, "", null, 0, Integer.MAX_VALUE, 389
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(filterSummarySetting != null);

        return filterSummarySetting;
    }

    public StringSetting getFilterSummaryIconSetting() {
        if (filterSummaryIconSetting == null) {
            filterSummaryIconSetting = new StringSetting("filter_summary_icon",
                14185, INSTANCE, "", null, 0, Integer.MAX_VALUE, 389
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(filterSummaryIconSetting != null);

        return filterSummaryIconSetting;
    }

    public StringSetting getFilterSummaryImageUriSetting() {
        if (filterSummaryImageUriSetting == null) {
            filterSummaryImageUriSetting = new StringSetting("filter_summary_image_uri",
                14636, INSTANCE, "", null, 0, Integer.MAX_VALUE, 389
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(filterSummaryImageUriSetting != null);

        return filterSummaryImageUriSetting;
    }

    public WidgetEvent getWidgetAttachedEvent() {
        if (widgetAttachedEvent == null) {
            // Built with global scope, an empty parameter array and a false flag. The other three
            // widget events differ only in name and id: 5437, 6483 and 6484.
            widgetAttachedEvent = new WidgetEvent("widget_attached_to_display",
                5436, INSTANCE, EventScope.global(), new EventParameter[]{}, false
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(widgetAttachedEvent != null);

        return widgetAttachedEvent;
    }

    public WidgetEvent getWidgetDetachedEvent() {
        if (widgetDetachedEvent == null) {
            widgetDetachedEvent = new WidgetEvent("widget_detached_from_display",
                5437, INSTANCE, EventScope.global(), new EventParameter[]{}, false
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(widgetDetachedEvent != null);

        return widgetDetachedEvent;
    }

    public WidgetEvent getWidgetShownEvent() {
        if (widgetShownEvent == null) {
            widgetShownEvent = new WidgetEvent("widget_shown",
                6483, INSTANCE, EventScope.global(), new EventParameter[]{}, false
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(widgetShownEvent != null);

        return widgetShownEvent;
    }

    public WidgetEvent getWidgetHiddenEvent() {
        if (widgetHiddenEvent == null) {
            widgetHiddenEvent = new WidgetEvent("widget_hidden",
                6484, INSTANCE, EventScope.global(), new EventParameter[]{}, false
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(widgetHiddenEvent != null);

        return widgetHiddenEvent;
    }

    public SignalEvent getFilterSelectionChangedEvent() {
        if (filterSelectionChangedEvent == null) {
            // Built like the widget events but as a SignalEvent. Its id 5996 is what
            // createEventHandler and the binding methods match on.
            filterSelectionChangedEvent = new SignalEvent("filter_selection_changed",
                5996, INSTANCE, EventScope.global(), new EventParameter[]{}, false
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(filterSelectionChangedEvent != null);

        return filterSelectionChangedEvent;
    }

    public SignalEvent getResultsUpdatedEvent() {
        if (resultsUpdatedEvent == null) {
            // Id 5451 pairs with ResultsUpdatedHandler in createEventHandler.
            resultsUpdatedEvent = new SignalEvent("results_updated",
                5451, INSTANCE, EventScope.global(), new EventParameter[]{}, false
            );
        }
        assert CoreEnumRegistrar.checkCodeGenEnabled(resultsUpdatedEvent != null);

        return resultsUpdatedEvent;
    }

    /**
     * Assigns the state's field directly, bypassing its setter. For example, numericId 5995 with
     * value true sets state.isFiltering to true, while an id this class does not own is passed up
     * unchanged.
     */
    protected void setBooleanField(final FilterSectionState state, final int numericId, final boolean value) {
        // Like every typed dispatcher below, it passes the null-state and zero-id conditions to
        // CoreEnumRegistrar.checkCodeGenEnabled, but only when assertions are enabled.
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 5995:
                state.isFiltering = value;
                break;
            case 14275:
                state.isRelevant = value;
                break;
            default:
                super.setBooleanField(state, numericId, value);
        }
    }

    /**
     * Reads through the state's accessor methods rather than its fields: 5995 yields isFiltering()
     * and 14275 yields isRelevant().
     */
    public boolean getBooleanValue(final FilterSectionState state, final int numericId) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 5995:
                return state.isFiltering();
            case 14275:
                return state.isRelevant();
            default:
                return super.getBooleanValue(state, numericId);
        }
    }

    /**
     * Unlike setBooleanField, this calls the state's setters, so whatever those setters do besides
     * storing the value runs as well.
     */
    public void setBooleanValue(final FilterSectionState state, final int numericId, final boolean value) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 5995:
                state.setFiltering(value);
                break;
            case 14275:
                state.setRelevant(value);
                break;
            default:
                super.setBooleanValue(state, numericId, value);
        }
    }

    /**
     * Routes a Persistable to the matching boolean's ValueField method on the state. Only 5995 and
     * 14275 are handled here; everything else goes up.
     */
    public void setValueField(final FilterSectionState state, final int numericId, final Persistable persistable) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 5995:
                state.setFilteringValueField(persistable);
                break;
            case 14275:
                state.setRelevantValueField(persistable);
                break;
            default:
                super.setValueField(state, numericId, persistable);
        }
    }

    /**
     * Counterpart of setValueField that calls the state's Value methods instead of its ValueField
     * methods.
     */
    public void setValue(final FilterSectionState state, final int numericId, final Persistable persistable) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 5995:
                state.setFilteringValue(persistable);
                break;
            case 14275:
                state.setRelevantValue(persistable);
                break;
            default:
                super.setValue(state, numericId, persistable);
        }
    }

    /**
     * Direct field write for the three string ids: 11469 goes to filterSummary, 14185 to
     * filterSummaryIcon and 14636 to filterSummaryImageUri.
     */
    protected void setStringField(final FilterSectionState state, final int numericId, final String value) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 11469:
                state.filterSummary = value;
                break;
            case 14185:
                state.filterSummaryIcon = value;
                break;
            case 14636:
                state.filterSummaryImageUri = value;
                break;
            default:
                super.setStringField(state, numericId, value);
        }
    }

    /**
     * Reads the string through the state's getters; for example, id 14185 returns
     * getFilterSummaryIcon().
     */
    public String getStringValue(final FilterSectionState state, final int numericId) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 11469:
                return state.getFilterSummary();
            case 14185:
                return state.getFilterSummaryIcon();
            case 14636:
                return state.getFilterSummaryImageUri();
            default:
                return super.getStringValue(state, numericId);
        }
    }

    /**
     * Setter-based counterpart of setStringField, covering the same three ids.
     */
    public void setStringValue(final FilterSectionState state, final int numericId, final String value) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 11469:
                state.setFilterSummary(value);
                break;
            case 14185:
                state.setFilterSummaryIcon(value);
                break;
            case 14636:
                state.setFilterSummaryImageUri(value);
                break;
            default:
                super.setStringValue(state, numericId, value);
        }
    }

    /**
     * Passes the Persistable to each string's ValueField method.
     */
    public void setStringValueField(final FilterSectionState state, final int numericId, final Persistable persistable) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 11469:
                state.setFilterSummaryValueField(persistable);
                break;
            case 14185:
                state.setFilterSummaryIconValueField(persistable);
                break;
            case 14636:
                state.setFilterSummaryImageUriValueField(persistable);
                break;
            default:
                super.setStringValueField(state, numericId, persistable);
        }
    }

    /**
     * Despite the ObjectField name, this calls the state's Value methods, not the ValueField ones
     * used by setStringValueField.
     */
    public void setStringObjectField(final FilterSectionState state, final int numericId, final Persistable persistable) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(numericId != 0);

        switch(numericId) {
            case 11469:
                state.setFilterSummaryValue(persistable);
                break;
            case 14185:
                state.setFilterSummaryIconValue(persistable);
                break;
            case 14636:
                state.setFilterSummaryImageUriValue(persistable);
                break;
            default:
                super.setStringObjectField(state, numericId, persistable);
        }
    }

    /**
     * Only the four widget event ids are handled here, and for each the method returns null after
     * the callback; for example, eventId 6483 calls state.onWidgetShown(). The signal ids 5996 and
     * 5451, like any other id, go to the superclass, whose result is returned as is.
     */
    public Object getEventResult(final FilterSectionState state, final int eventId, final List param) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(eventId != 0);

        switch (eventId) {
            case 5436:
                state.onWidgetAttached();
                break;
            case 5437:
                state.onWidgetDetached();
                break;
            case 6483:
                state.onWidgetShown();
                break;
            case 6484:
                state.onWidgetHidden();
                break;
            default:
                return super.getEventResult(state, eventId, param);
        }
        // Reached only after one of the four widget cases breaks; param is not consulted for them.
        return null;
    }

    /**
     * Builds a new handler bound to the given state for the two signal ids. Any other id returns
     * null here without asking the superclass.
     */
    protected Object createEventHandler(final FilterSectionState state, final int eventId, final Object[] parameters) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(eventId != 0);

        switch (eventId) {
            case 5996:
                return new FilterSelectionChangedHandler(state);
            case 5451:
                return new ResultsUpdatedHandler(state);
            default:
                return null;
        }
    }

    /**
     * Casts the handler to the type createEventHandler produces for the same id, so a handler of
     * the wrong type for 5996 or 5451 throws ClassCastException. The null-handler condition is
     * checked only under assertions.
     */
    protected void setEventHandler(final FilterSectionState state, final int eventId, final Object eventHandler) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(eventId != 0);
        assert CoreEnumRegistrar.checkCodeGenEnabled(eventHandler != null);

        switch (eventId) {
            case 5996:
                state.setSelectionChangedHandler((FilterSelectionChangedHandler)eventHandler);
                break;
            case 5451:
                state.setResultsUpdatedHandler((ResultsUpdatedHandler)eventHandler);
                break;
            default:
                super.setEventHandler(state, eventId, eventHandler);
        }
    }

    /**
     * Binds the given signal value to the state for the matching signal event.
     */
    protected void setEventValue(final FilterSectionState state, final int eventId, final Persistable signal) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(eventId != 0);

        switch (eventId) {
            case 5996:
                state.bindSelectionChanged(signal);
                break;
            case 5451:
                state.bindResultsUpdated(signal);
                break;
            default:
                super.setEventValue(state, eventId, signal);
        }
    }

    /**
     * Field-level counterpart of setEventValue, calling the state's Value setters for the two
     * signal ids.
     */
    protected void setEventValueField(final FilterSectionState state, final int eventId, final Persistable signal) {
        assert CoreEnumRegistrar.checkCodeGenEnabled(state != null);
        assert CoreEnumRegistrar.checkCodeGenEnabled(eventId != 0);

        switch (eventId) {
            case 5996:
                state.setSelectionChangedValue(signal);
                break;
            case 5451:
                state.setResultsUpdatedValue(signal);
                break;
            default:
                super.setEventValueField(state, eventId, signal);
        }
    }

    // Base-typed callbacks forward to the typed implementations above.

    @Override
    protected void setEventValueField(final StateObject state, final int eventId, final Persistable signal) {
        // The cast gives the argument the more specific static type, so overload resolution
        // selects the typed method above. Without the cast, this call would resolve back to itself
        // and recurse until the stack overflows.
        setEventValueField((FilterSectionState) state, eventId, signal);
    }

    @Override
    protected void setEventValue(final StateObject state, final int eventId, final Persistable signal) {
        setEventValue((FilterSectionState) state, eventId, signal);
    }

    @Override
    protected void setEventHandler(final StateObject state, final int eventId, final Object eventHandler) {
        setEventHandler((FilterSectionState) state, eventId, eventHandler);
    }

    @Override
    protected Object createEventHandler(final StateObject state, final int eventId, final Object[] parameters) {
        return createEventHandler((FilterSectionState) state, eventId, parameters);
    }

    @Override
    public Object getEventResult(final StateObject state, final int eventId, final List param) {
        // Returns whatever the typed getEventResult returns, which is null for the four widget
        // events.
        return getEventResult((FilterSectionState) state, eventId, param);
    }

    @Override
    public void setStringObjectField(final StateObject state, final int numericId, final Persistable persistable) {
        setStringObjectField((FilterSectionState) state, numericId, persistable);
    }

    @Override
    public void setStringValueField(final StateObject state, final int numericId, final Persistable persistable) {
        setStringValueField((FilterSectionState) state, numericId, persistable);
    }

    @Override
    public void setStringValue(final StateObject state, final int numericId, final String value) {
        setStringValue((FilterSectionState) state, numericId, value);
    }

    @Override
    protected void setStringField(final StateObject state, final int numericId, final String value) {
        setStringField((FilterSectionState) state, numericId, value);
    }

    @Override
    public String getStringValue(final StateObject state, final int numericId) {
        return getStringValue((FilterSectionState) state, numericId);
    }

    @Override
    public void setValue(final StateObject state, final int numericId, final Persistable persistable) {
        setValue((FilterSectionState) state, numericId, persistable);
    }

    @Override
    public void setValueField(final StateObject state, final int numericId, final Persistable persistable) {
        setValueField((FilterSectionState) state, numericId, persistable);
    }

    @Override
    public void setBooleanValue(final StateObject state, final int numericId, final boolean value) {
        setBooleanValue((FilterSectionState) state, numericId, value);
    }

    @Override
    protected void setBooleanField(final StateObject state, final int numericId, final boolean value) {
        // As with the other forwarders, a state of any class other than FilterSectionState fails
        // at this cast before the switch runs.
        setBooleanField((FilterSectionState) state, numericId, value);
    }

    @Override
    public boolean getBooleanValue(final StateObject state, final int numericId) {
        // For example, getBooleanValue(state, 14275) casts, reaches the typed switch and returns
        // state.isRelevant().
        return getBooleanValue((FilterSectionState) state, numericId);
    }


}
