/*
 * Holds an immutable integer minimum, maximum and default; callers build it through the static
 * factory, which passes the three values to the private constructor as given.
 */
package unnamed;

/** An integer range: minimum, maximum and default. */
public final class Range {
    public final int min;
    public final int max;
    public final int defaultValue;

    private Range(final int min, final int max, final int defaultValue) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public static Range of(final int min, final int max, final int defaultValue) {
        return new Range(min, max, defaultValue);
    }
}
