package unnamed;

/** An event of the widget that shows a section. */
public class WidgetEvent extends EventDescriptor {
    /**
     * All arguments pass unchanged to the event descriptor.
     */
    public WidgetEvent(final String name, final int id, final SectionBase owner, final EventScope scope,
                       final EventParameter[] parameters, final boolean internal) {
        super(name, id, owner, scope, parameters, internal);
    }
}
