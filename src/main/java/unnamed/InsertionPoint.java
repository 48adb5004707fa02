package unnamed;

/** Where a browsed device goes in. */
public interface InsertionPoint {
}
