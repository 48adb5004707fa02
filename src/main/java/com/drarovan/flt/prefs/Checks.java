package com.drarovan.flt.prefs;

/** The assert helper of the preference and model code. */
public final class Checks extends unnamed.Checks {
    private Checks() {
    }

    /**
     * Hands the condition to the inherited check and returns its result.
     */
    public static boolean verify(final boolean condition) {
        return check(condition);
    }
}
