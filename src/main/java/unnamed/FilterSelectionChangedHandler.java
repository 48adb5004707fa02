package unnamed;

/** Handles a change of the filter selection of a section state. */
public class FilterSelectionChangedHandler {
    /**
     * Set once by the constructor; the handler never replaces its state.
     */
    private final FilterSectionState state;

    public FilterSelectionChangedHandler(final FilterSectionState state) {
        this.state = state;
    }
}
