package unnamed;

/** Handles an update of the results of a section state. */
public class ResultsUpdatedHandler {
    /**
     * Set once; a handler stays tied to one section state.
     */
    private final FilterSectionState state;

    public ResultsUpdatedHandler(final FilterSectionState state) {
        this.state = state;
    }
}
