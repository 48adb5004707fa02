package unnamed;

/** An event that a section's state takes: its scope, its parameters and whether it is internal. */
public abstract class EventDescriptor extends SettingDescriptor {
    private final EventScope scope;
    private final EventParameter[] parameters;
    private final boolean internal;

    /**
     * The owner is always a section; the parameters array is kept as passed.
     */
    protected EventDescriptor(final String name, final int id, final SectionBase owner, final EventScope scope,
                              final EventParameter[] parameters, final boolean internal) {
        super(name, id, owner);
        this.scope = scope;
        this.parameters = parameters;
        this.internal = internal;
    }
}
