package unnamed;

/** Visits a stored string with its id. */
public interface StringIdVisitor {
    /**
     * Called by StringIdSource.forEachString with each stored string and its id.
     */
    void visit(int id, String string);
}
