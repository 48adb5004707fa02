package unnamed;

/** An event that a section's state signals. */
public class SignalEvent extends EventDescriptor {
    /**
     * Narrows the owner to a SectionBase; everything else goes straight to EventDescriptor.
     */
    public SignalEvent(final String name, final int id, final SectionBase owner, final EventScope scope,
                       final EventParameter[] parameters, final boolean internal) {
        super(name, id, owner, scope, parameters, internal);
    }
}
