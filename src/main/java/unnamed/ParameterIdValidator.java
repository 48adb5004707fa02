package unnamed;

/** Checks a list of parameter ids: none null or empty, sorted, each once. */
public final class ParameterIdValidator {
    private ParameterIdValidator() {
    }

    public static boolean isValid(final String[] ids) {
        for (int i = 0; i < ids.length; i++) {
            // Requiring a strictly increasing order also rejects duplicates, so {"a","a"} and
            // {"b","a"} fail. An empty array passes.
            if (ids[i] == null || ids[i].isEmpty() || i > 0 && ids[i - 1].compareTo(ids[i]) >= 0) {
                return false;
            }
        }
        return true;
    }
}
