/*
 * Wraps a string as a value compared by its text.
 */
package unnamed;

import java.util.Objects;

/** A name, equal to another with the same text. */
public final class NameValue {
    private final String text;

    public NameValue(final String text) {
        this.text = text;
    }

    public String asString() {
        return text;
    }

    @Override
    public boolean equals(final Object other) {
        // The text must be non-null for this comparison to work.
        return other instanceof NameValue && ((NameValue) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        // Hashing the same single field keeps hashCode consistent with equals.
        return Objects.hash(text);
    }
}
