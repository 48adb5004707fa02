package unnamed;

/** Where an item's output goes; empty when it goes nowhere. */
public class Routing {
    private final Object target;

    public Routing(final Object target) {
        this.target = target;
    }

    /**
     * Only a null target counts as empty; any other object routes somewhere.
     */
    public boolean isEmpty() {
        return target == null;
    }
}
