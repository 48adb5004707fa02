/*
 * Holds two flags and three summary strings, each paired with one Persistable slot, plus two
 * signal handlers and two widget flags. A change flows from a setter through an equality check
 * into the field and then to tell, which forwards the new value to the slot if one is set.
 * Attaching a listener replaces whatever was in that slot, so only the last listener attached for
 * a value hears anything. Only their getters read the widget flags.
 */
package unnamed;

import com.drarovan.ramona.core.StateObject;
import java.util.Objects;

/**
 * The state of a filter section. Each value has one listener: a setter that changes the value
 * tells it, a field write does not. A listener is attached either silently (the ValueField forms)
 * or bound, when it is told the current value at once. The widget that shows the section reports
 * whether it is attached and shown; the two signal events take a handler and a listener.
 */
public class FilterSectionState implements StateObject, Element {
    /**
     * The string fields start non-null, but a setter may still store null; the Objects.equals
     * checks in the setters handle that without throwing.
     */
    boolean isFiltering;
    boolean isRelevant;
    String filterSummary = "";
    String filterSummaryIcon = "";
    String filterSummaryImageUri = "";
    /**
     * One slot per value: a later attach overwrites the earlier listener rather than adding a
     * second one.
     */
    private Persistable filteringListener;
    private Persistable relevantListener;
    private Persistable filterSummaryListener;
    private Persistable filterSummaryIconListener;
    private Persistable filterSummaryImageUriListener;
    private Persistable selectionChangedListener;
    private Persistable resultsUpdatedListener;
    /**
     * A handler is handed to a listener only when that listener is bound; setting a handler
     * afterwards does not tell the listener already attached.
     */
    private FilterSelectionChangedHandler selectionChangedHandler;
    private ResultsUpdatedHandler resultsUpdatedHandler;
    private boolean widgetAttached;
    private boolean widgetShown;

    /**
     * Every notification goes through here, so an empty slot simply drops the value.
     */
    private static void tell(final Persistable listener, final Object value) {
        if (listener != null) {
            listener.eventOccurred(value);
        }
    }

    public boolean isFiltering() {
        return isFiltering;
    }

    /**
     * Notifies only on a real change, so calling setFiltering(true) twice tells the listener once.
     * The field is written before the listener runs, so the listener reads the new value.
     */
    public void setFiltering(final boolean filtering) {
        if (filtering != isFiltering) {
            isFiltering = filtering;
            tell(filteringListener, filtering);
        }
    }

    public void setFilteringValueField(final Persistable listener) {
        filteringListener = listener;
    }

    /**
     * Replaces the slot, then tells the new listener the current value even if nothing changed;
     * with isFiltering false it gets eventOccurred(false). A null listener just empties the slot.
     */
    public void setFilteringValue(final Persistable listener) {
        filteringListener = listener;
        tell(listener, isFiltering);
    }

    public boolean isRelevant() {
        return isRelevant;
    }

    public void setRelevant(final boolean relevant) {
        if (relevant != isRelevant) {
            isRelevant = relevant;
            tell(relevantListener, relevant);
        }
    }

    public void setRelevantValueField(final Persistable listener) {
        relevantListener = listener;
    }

    public void setRelevantValue(final Persistable listener) {
        relevantListener = listener;
        tell(listener, isRelevant);
    }

    public String getFilterSummary() {
        return filterSummary;
    }

    public void setFilterSummary(final String summary) {
        // Objects.equals keeps equal strings held in different instances from notifying. Going
        // from the starting non-null value to null counts as a change and is reported.
        if (!Objects.equals(summary, filterSummary)) {
            filterSummary = summary;
            tell(filterSummaryListener, summary);
        }
    }

    public void setFilterSummaryValueField(final Persistable listener) {
        filterSummaryListener = listener;
    }

    public void setFilterSummaryValue(final Persistable listener) {
        filterSummaryListener = listener;
        tell(listener, filterSummary);
    }

    public String getFilterSummaryIcon() {
        return filterSummaryIcon;
    }

    public void setFilterSummaryIcon(final String icon) {
        if (!Objects.equals(icon, filterSummaryIcon)) {
            filterSummaryIcon = icon;
            tell(filterSummaryIconListener, icon);
        }
    }

    public void setFilterSummaryIconValueField(final Persistable listener) {
        filterSummaryIconListener = listener;
    }

    public void setFilterSummaryIconValue(final Persistable listener) {
        filterSummaryIconListener = listener;
        tell(listener, filterSummaryIcon);
    }

    public String getFilterSummaryImageUri() {
        return filterSummaryImageUri;
    }

    public void setFilterSummaryImageUri(final String uri) {
        if (!Objects.equals(uri, filterSummaryImageUri)) {
            filterSummaryImageUri = uri;
            tell(filterSummaryImageUriListener, uri);
        }
    }

    public void setFilterSummaryImageUriValueField(final Persistable listener) {
        filterSummaryImageUriListener = listener;
    }

    public void setFilterSummaryImageUriValue(final Persistable listener) {
        filterSummaryImageUriListener = listener;
        tell(listener, filterSummaryImageUri);
    }

    /**
     * Attached and shown are independent flags, each set by the last matching call; nothing here
     * ties one to the other.
     */
    public void onWidgetAttached() {
        widgetAttached = true;
    }

    public void onWidgetDetached() {
        widgetAttached = false;
    }

    public void onWidgetShown() {
        widgetShown = true;
    }

    public void onWidgetHidden() {
        widgetShown = false;
    }

    public boolean isWidgetAttached() {
        return widgetAttached;
    }

    public boolean isWidgetShown() {
        return widgetShown;
    }

    public void setSelectionChangedHandler(final FilterSelectionChangedHandler handler) {
        selectionChangedHandler = handler;
    }

    public void setResultsUpdatedHandler(final ResultsUpdatedHandler handler) {
        resultsUpdatedHandler = handler;
    }

    /** Attaches the listener and tells it the handler now installed. */
    public void bindSelectionChanged(final Persistable listener) {
        selectionChangedListener = listener;
        // If no handler was set, the listener hears eventOccurred(null), since tell checks only
        // the listener.
        tell(listener, selectionChangedHandler);
    }

    public void bindResultsUpdated(final Persistable listener) {
        resultsUpdatedListener = listener;
        tell(listener, resultsUpdatedHandler);
    }

    /**
     * These are the silent counterparts of the bind methods: they replace the slot without telling
     * the listener the current handler.
     */
    public void setSelectionChangedValue(final Persistable listener) {
        selectionChangedListener = listener;
    }

    public void setResultsUpdatedValue(final Persistable listener) {
        resultsUpdatedListener = listener;
    }
}
