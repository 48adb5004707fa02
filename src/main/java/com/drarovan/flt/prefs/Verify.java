package com.drarovan.flt.prefs;

/** The assert helper under the name that the descriptors use. */
public final class Verify {
    private Verify() {
    }

    /**
     * Runs the same check as Checks.verify, without a subclass.
     */
    public static boolean isTrue(final boolean condition) {
        return unnamed.Checks.check(condition);
    }
}
