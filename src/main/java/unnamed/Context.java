package unnamed;

/** Where an object belongs, known by its id. */
public interface Context {
    /**
     * The id that this context is known by.
     */
    long getId();
}
