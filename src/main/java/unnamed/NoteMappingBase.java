package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.core.StateObject;

import java.util.List;

/**
 * The descriptor of a note mapping. Its settings start with the mapping action setting. The field
 * accessors answer the ids of the subclasses, which pass every other id here; the base knows no
 * field of its own, so each of them refuses the id.
 */
public abstract class NoteMappingBase extends ClassDescriptor {
    /** The registry that note mappings register themselves in. */
    public static final DescriptorRegistry defaults = new DescriptorRegistry();

    protected NoteMappingBase(final String name, final int oid) {
        super(name, oid);
    }

    @Override
    protected void addSettings(final List list) {
        // The mapping action setting is added first, so it leads the settings of every note
        // mapping, and subclasses that add more should call this first.
        addSetting(getMappingActionSetting(), list);
    }

    protected abstract NoteMappingBaseState createState();

    /**
     * Every note mapping supports the engine unless a subclass says otherwise.
     */
    public boolean supportsEngine() {
        return true;
    }

    public abstract String getPluralName();

    public abstract BooleanProperty getMappingActionSetting();

    public int getIntField(final NoteMappingBaseState state, final int numericId) {
        // The base has no fields, so any id that reaches it is unknown and throws, in this
        // accessor and each one below.
        throw unknownField(numericId);
    }

    protected void setIntField(final NoteMappingBaseState state, final int numericId, final int value) {
        throw unknownField(numericId);
    }

    /**
     * A NoteMappingBaseState argument picks the overload above, because it is a more specific
     * ModelObject. This one is chosen only for other model objects or a ModelObject static type.
     */
    protected void setIntField(final ModelObject state, final int numericId, final int value) {
        throw unknownField(numericId);
    }

    public int getIntField(final ModelObject state, final int numericId) {
        throw unknownField(numericId);
    }

    public void setObjectPersistable(final StateObject state, final int numericId, final Persistable persistable) {
        throw unknownField(numericId);
    }

    public void setObjectPersistableField(final StateObject state, final int numericId, final Persistable persistable) {
        throw unknownField(numericId);
    }

    public void setObjectValueField(final StateObject state, final int numericId, final ObjectValue value) {
        throw unknownField(numericId);
    }

    public void setObjectValue(final StateObject state, final int numericId, final ObjectValue value) {
        throw unknownField(numericId);
    }

    protected void setObjectField(final StateObject state, final int numericId, final ObjectValue value) {
        throw unknownField(numericId);
    }

    public ObjectValue getObjectField(final StateObject state, final int numericId) {
        throw unknownField(numericId);
    }

    /**
     * Like the setters above, it writes nothing in the base; a subclass handles its own ids and
     * passes the rest here.
     */
    protected void writeIntField(final StateObject state, final int numericId, final int value) {
        throw unknownField(numericId);
    }

    public int readIntField(final StateObject state, final int numericId) {
        throw unknownField(numericId);
    }
}
