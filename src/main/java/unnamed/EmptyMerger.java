package unnamed;

import java.util.List;

/** The merger of a selection that holds or lies inside its destination: it refuses the merge. */
class EmptyMerger extends TrackMerger {
    EmptyMerger() {
    }

    /**
     * Always throws, so no merge result is returned and this method edits nothing.
     */
    @Override
    protected MergeResult execute(final MergeOptions options, final EditContext editContext, final List insertIds)
        throws MergeException {
        throw new MergeException();
    }
}
