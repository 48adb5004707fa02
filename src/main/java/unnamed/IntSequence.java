package unnamed;

/** A sequence of ints that grows at its end. */
public interface IntSequence {
    void append(int value);

    /**
     * Valid indexes run from 0 to size() - 1.
     */
    int get(int index);

    int size();

    boolean contains(int value);

    void clear();
}
