/*
 * Compares two ids by the strings the shared provider holds for them, so "apple" sorts before
 * "Banana".
 */
package unnamed;

/** Orders ids by their strings ignoring case first, then exactly. */
final class CaseSensitiveIdComparator implements IdComparator {
    private final StringIdProvider provider;

    CaseSensitiveIdComparator(final StringIdProvider provider) {
        this.provider = provider;
    }

    @Override
    public int compare(final int first, final int second) {
        final String a = provider.strings.get(first);
        final String b = provider.strings.get(second);
        final int cmp = a.compareToIgnoreCase(b);
        // Exact comparison only breaks ties that ignore case, e.g. "A" before "a".
        return cmp != 0 ? cmp : a.compareTo(b);
    }
}
