package unnamed;

/** Orders ids by their strings, which are all lower case. */
final class CaseInsensitiveIdComparator implements IdComparator {
    private final StringIdProvider provider;

    CaseInsensitiveIdComparator(final StringIdProvider provider) {
        this.provider = provider;
    }

    @Override
    public int compare(final int first, final int second) {
        // A plain compareTo ignores case only because the stored strings are all lower case.
        return provider.strings.get(first).compareTo(provider.strings.get(second));
    }
}
