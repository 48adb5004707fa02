package unnamed;

/** The base of the node descriptors: a named node class with its object id. */
public abstract class Node {
    private final String name;
    private final int oid;

    protected Node(final String name, final int oid) {
        this.name = name;
        this.oid = oid;
    }

    public String getName() {
        return name;
    }

    public int getOid() {
        return oid;
    }
}
