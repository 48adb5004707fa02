package unnamed;

/** What a setting node stores in its children, dependents and links. */
public interface Element {
}
