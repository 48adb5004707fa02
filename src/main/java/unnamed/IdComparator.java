package unnamed;

/** Orders two string ids by their strings. */
interface IdComparator {
    /**
     * Negative, zero or positive as first orders before, with or after second.
     */
    int compare(int first, int second);
}
