package unnamed;

/** Matches a prefix against the words of a string, the runs of letters and digits in it. */
final class TextMatcher {
    private TextMatcher() {
    }

    /** Whether some word of the string starts with the prefix, ignoring case. */
    static boolean matches(final String lowerPrefix, final String string) {
        // Splits on runs of anything but letters and digits, so "Bass-Drum 2" gives "bass", "drum"
        // and "2".
        for (String word : string.toLowerCase().split("[^\\p{L}\\p{N}]+")) {
            // A leading separator gives an empty first word, which is skipped; the prefix must
            // already be lower case.
            if (!word.isEmpty() && word.startsWith(lowerPrefix)) {
                return true;
            }
        }
        return false;
    }
}
