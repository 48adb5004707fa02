/*
 * Supplies the fallback for each typed field and event accessor of a section descriptor. Each body
 * throws whatever unknownField returns for the id, so reaching a base method always ends in an
 * exception and never touches the state. Subclasses override the methods for the ids they own and
 * delegate the rest with super.
 */
package unnamed;

import com.drarovan.ramona.core.StateObject;
import java.util.List;

/**
 * The descriptor of a section. Its state is read and written by numeric id: a subclass answers its
 * own ids and passes every other one here, and the base knows no field of its own, so each
 * accessor refuses the id.
 */
public abstract class SectionBase extends ClassDescriptor {
    /**
     * The name and oid go to ClassDescriptor unchanged; this class adds no state.
     */
    protected SectionBase(final String name, final int oid) {
        super(name, oid);
    }

    protected void setBooleanField(final StateObject state, final int numericId, final boolean value) {
        throw unknownField(numericId);
    }

    /**
     * There is no default value. Reading a boolean by an unanswered id throws instead of yielding
     * false.
     */
    public boolean getBooleanValue(final StateObject state, final int numericId) {
        throw unknownField(numericId);
    }

    public void setBooleanValue(final StateObject state, final int numericId, final boolean value) {
        throw unknownField(numericId);
    }

    /**
     * Value, string and boolean writers all ignore the argument, because the exception is raised
     * before anything could be stored.
     */
    public void setValueField(final StateObject state, final int numericId, final Persistable persistable) {
        throw unknownField(numericId);
    }

    public void setValue(final StateObject state, final int numericId, final Persistable persistable) {
        throw unknownField(numericId);
    }

    protected void setStringField(final StateObject state, final int numericId, final String value) {
        throw unknownField(numericId);
    }

    public String getStringValue(final StateObject state, final int numericId) {
        throw unknownField(numericId);
    }

    public void setStringValue(final StateObject state, final int numericId, final String value) {
        throw unknownField(numericId);
    }

    public void setStringValueField(final StateObject state, final int numericId, final Persistable persistable) {
        throw unknownField(numericId);
    }

    public void setStringObjectField(final StateObject state, final int numericId, final Persistable persistable) {
        throw unknownField(numericId);
    }

    /**
     * Event methods pass eventId to unknownField, so a stray event id fails the same way as a
     * stray field id.
     */
    public Object getEventResult(final StateObject state, final int eventId, final List param) {
        throw unknownField(eventId);
    }

    /**
     * This method always throws and so never yields a handler; a subclass must override it for
     * each event it supports.
     */
    protected Object createEventHandler(final StateObject state, final int eventId, final Object[] parameters) {
        throw unknownField(eventId);
    }

    protected void setEventHandler(final StateObject state, final int eventId, final Object eventHandler) {
        throw unknownField(eventId);
    }

    protected void setEventValue(final StateObject state, final int eventId, final Persistable signal) {
        throw unknownField(eventId);
    }

    protected void setEventValueField(final StateObject state, final int eventId, final Persistable signal) {
        throw unknownField(eventId);
    }
}
