package unnamed;

import java.util.Collection;

/** The assert helper of the styles. */
public final class Check extends Checks {
    private Check() {
    }

    public static boolean isTrue(final boolean condition) {
        return check(condition);
    }

    /** Whether the style has been refreshed. */
    public static boolean verify(final StyleState state) {
        // Any state other than REFRESHED is reported, null included.
        return check(state == StyleState.REFRESHED);
    }

    /** Whether every style slot was filled. */
    public static boolean isComplete(final Collection<?> styles) {
        // An empty collection counts as complete; any null slot makes it fail.
        return check(!styles.contains(null));
    }
}
