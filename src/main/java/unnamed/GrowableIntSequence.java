/*
 * Keeps ints in the first size slots of an array and doubles the array on a full append; get and
 * contains read only those slots.
 */
package unnamed;

import java.util.Arrays;

/** An int sequence in an array that doubles when it is full. */
public class GrowableIntSequence implements IntSequence {
    private int[] values;
    private int size;

    public GrowableIntSequence() {
        this(8);
    }

    public GrowableIntSequence(final int capacity) {
        // At least one slot, so doubling a full array always grows it, where a capacity of 0 would
        // stay 0.
        values = new int[Math.max(capacity, 1)];
    }

    @Override
    public void append(final int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    @Override
    public int get(final int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException(index);
        }
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean contains(final int value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        // Old values stay in the array past size, so get and contains no longer see them.
        size = 0;
    }
}
