package unnamed;

/** The type of a value that a parameter carries. */
public enum ValueType {
    /**
     * A parameter that carries audio rather than a scalar value.
     */
    AUDIO,
    SCALAR
}
