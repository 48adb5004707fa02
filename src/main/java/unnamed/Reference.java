package unnamed;

/** What a setting node refers to as its parent or target. */
public interface Reference {
}
