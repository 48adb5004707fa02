/*
 * Serves as the single descriptor for manual note mappings. It builds and caches a mapping-action
 * property, a note id setting and a note-mapping-mode setting, and registers against
 * NoteMappingBase.defaults. It marks itself and its action property with a not_engine property and
 * reports supportsEngine as false. Int and object reads and writes on a ManualNoteMappingState are
 * dispatched by numeric id, with unknown ids passed to the superclass. The base-typed overrides
 * cast and forward to those typed switches, and writeIntField and readIntField reuse the same int
 * switches.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectValue;
import com.drarovan.ramona.core.StateObject;

import java.util.List;

public class ManualNoteMapping extends NoteMappingBase {

    public static final ManualNoteMapping INSTANCE = new ManualNoteMapping();

    /**
     * Each cache is filled on its getter's first call and shared afterwards. Ids 5743 and 10979
     * from these constructions reappear as switch cases below.
     */
    private static BooleanProperty mappingActionSetting = null;
    private static IntSetting noteIdSetting = null;
    private static EnumSetting noteMappingModeSetting = null;

    /**
     * Private, so INSTANCE is the only object of this class; it registers under id 1603.
     */
    private ManualNoteMapping() {
        super("manual_note_mapping", 1603);
    }

    @Override
    public void register() {
        // Uses the shared NoteMappingBase defaults registry rather than a plugin registry.
        register(NoteMappingBase.defaults);
    }

    @Override
    protected void addSettings(final List list) {
        // The mapping action property is not added here; only the note id and mode settings follow
        // the superclass entries. The not_engine flag is put on this descriptor each time the list
        // is built.
        super.addSettings(list);
        addSetting(getNoteIdSetting(), list);
        addSetting(getNoteMappingModeSetting(), list);
        putProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void unregister() {
        super.unregister();
    }

    @Override
    public Class getStateClass() {
        return ManualNoteMappingState.class;
    }

    @Override
    protected ManualNoteMappingState createState() {
        return new ManualNoteMappingState();
    }

    @Override
    public boolean supportsEngine() {
        // Always false, matching the not_engine property set in addSettings.
        return false;
    }


    @Override
    public String getPluralName() {
        return "mappings";
    }

    @Override
    public BooleanProperty getMappingActionSetting() {
        // The not_engine flag is put on the property only when it is first built, so it is set
        // once per cached object.
        if (mappingActionSetting == null) {
            mappingActionSetting = new BooleanProperty("mapping_action",
                5741, INSTANCE, MappingActionTypes.DEFAULT, Strength.STRONG, "mapping_action", true,
                410
            );
            mappingActionSetting.putProperty("not_engine", Boolean.TRUE);
        }
        assert DebugAssert.check(mappingActionSetting != null);

        return mappingActionSetting;
    }

    public IntSetting getNoteIdSetting() {
        if (noteIdSetting == null) {
            // The last two arguments are 0 and 127. Every value in that span fits a signed byte,
            // which matters because setIntField stores this id with a (byte) cast.
            noteIdSetting = new IntSetting("noteId",
                5743, INSTANCE, null, 264, 0, 127
            );
        }
        assert DebugAssert.check(noteIdSetting != null);

        return noteIdSetting;
    }

    public EnumSetting getNoteMappingModeSetting() {
        if (noteMappingModeSetting == null) {
            // Defaults to the first entry of NoteMappingModes.modes, read when the getter first
            // runs.
            noteMappingModeSetting = new EnumSetting("note_mapping_mode",
                10979, INSTANCE, NoteMappingModes.modes, NoteMappingModes.modes.get(0), 394
            );
        }
        assert DebugAssert.check(noteMappingModeSetting != null);

        return noteMappingModeSetting;
    }

    /**
     * Ids 5717 and 5718 are handled here although their descriptors are not built in this class.
     * Ids 5718 and 5743 are narrowed by a (byte) cast, so 60 is stored as 60, but 200 is stored as
     * -56 because only the low eight bits are kept.
     */
    protected void setIntField(final ManualNoteMappingState state, final int numericId, final int value) {
        assert DebugAssert.check(state != null);
        assert DebugAssert.check(numericId != 0);

        switch(numericId) {
            case 5717:
                state.mappingIndex = value;
                break;
            case 5718:
                state.mappingActionCode = (byte)value;
                break;
            case 5743:
                state.noteIdValue = (byte)value;
                break;
            default:
                super.setIntField(state, numericId, value);
        }
    }

    public int getIntField(final ManualNoteMappingState state, final int numericId) {
        assert DebugAssert.check(state != null);
        assert DebugAssert.check(numericId != 0);

        switch(numericId) {
            // Id 14 is readable here, but setIntField has no case for it, so a write with that id
            // goes to the superclass.
            case 14:
                return state.getTypeId();
            case 5717:
                return state.getMappingIndex();
            case 5718:
                return state.getMappingActionCode();
            case 5743:
                return state.getNoteIdValue();
            default:
                return super.getIntField(state, numericId);
        }
    }

    /**
     * Casts to NoteMappingMode and assigns the field directly; a value of another type throws
     * ClassCastException.
     */
    protected void setObjectField(final ManualNoteMappingState state, final int numericId, final ObjectValue value) {
        assert DebugAssert.check(state != null);
        assert DebugAssert.check(numericId != 0);

        switch(numericId) {
            case 10979:
                state.mode = (NoteMappingMode)value;
                break;
            default:
                super.setObjectField(state, numericId, value);
        }
    }

    public ObjectValue getObjectField(final ManualNoteMappingState state, final int numericId) {
        assert DebugAssert.check(state != null);
        assert DebugAssert.check(numericId != 0);

        switch(numericId) {
            case 10979:
                return state.getMode();
            default:
                return super.getObjectField(state, numericId);
        }
    }

    /**
     * Goes through setMode instead of the field, so any work in that setter runs.
     */
    public void setObjectValue(final ManualNoteMappingState state, final int numericId, final ObjectValue value) {
        assert DebugAssert.check(state != null);
        assert DebugAssert.check(numericId != 0);

        switch(numericId) {
            case 10979:
                state.setMode((NoteMappingMode)value);
                break;
            default:
                super.setObjectValue(state, numericId, value);
        }
    }

    /**
     * Calls setModeField, the field-level setter, after the same cast.
     */
    public void setObjectValueField(final ManualNoteMappingState state, final int numericId, final ObjectValue value) {
        assert DebugAssert.check(state != null);
        assert DebugAssert.check(numericId != 0);

        switch(numericId) {
            case 10979:
                state.setModeField((NoteMappingMode)value);
                break;
            default:
                super.setObjectValueField(state, numericId, value);
        }
    }

    /**
     * Hands the Persistable to setModeValueField; only id 10979 is handled here.
     */
    public void setObjectPersistableField(final ManualNoteMappingState state, final int numericId, final Persistable persistable) {
        assert DebugAssert.check(state != null);
        assert DebugAssert.check(numericId != 0);

        switch(numericId) {
            case 10979:
                state.setModeValueField(persistable);
                break;
            default:
                super.setObjectPersistableField(state, numericId, persistable);
        }
    }

    /**
     * Binds the Persistable as the mode value through bindModeValue.
     */
    public void setObjectPersistable(final ManualNoteMappingState state, final int numericId, final Persistable persistable) {
        assert DebugAssert.check(state != null);
        assert DebugAssert.check(numericId != 0);

        switch(numericId) {
            case 10979:
                state.bindModeValue(persistable);
                break;
            default:
                super.setObjectPersistable(state, numericId, persistable);
        }
    }

    // Base-typed callbacks forward to the typed implementations above.

    @Override
    public int getIntField(final NoteMappingBaseState state, final int numericId) {
        // The cast narrows the argument to the most specific overload, so the call reaches the
        // typed switch rather than this method.
        return getIntField((ManualNoteMappingState) state, numericId);
    }

    @Override
    protected void setIntField(final NoteMappingBaseState state, final int numericId, final int value) {
        setIntField((ManualNoteMappingState) state, numericId, value);
    }

    /**
     * A second int entry point for ModelObject callers, which funnels into the same typed switch
     * as the NoteMappingBaseState one.
     */
    @Override
    protected void setIntField(final ModelObject state, final int numericId, final int value) {
        setIntField((ManualNoteMappingState) state, numericId, value);
    }

    @Override
    public int getIntField(final ModelObject state, final int numericId) {
        return getIntField((ManualNoteMappingState) state, numericId);
    }

    @Override
    public void setObjectPersistable(final StateObject state, final int numericId, final Persistable persistable) {
        setObjectPersistable((ManualNoteMappingState) state, numericId, persistable);
    }

    @Override
    public void setObjectPersistableField(final StateObject state, final int numericId, final Persistable persistable) {
        setObjectPersistableField((ManualNoteMappingState) state, numericId, persistable);
    }

    @Override
    public void setObjectValueField(final StateObject state, final int numericId, final ObjectValue value) {
        setObjectValueField((ManualNoteMappingState) state, numericId, value);
    }

    @Override
    public void setObjectValue(final StateObject state, final int numericId, final ObjectValue value) {
        setObjectValue((ManualNoteMappingState) state, numericId, value);
    }

    @Override
    protected void setObjectField(final StateObject state, final int numericId, final ObjectValue value) {
        setObjectField((ManualNoteMappingState) state, numericId, value);
    }

    @Override
    public ObjectValue getObjectField(final StateObject state, final int numericId) {
        return getObjectField((ManualNoteMappingState) state, numericId);
    }

    @Override
    protected void writeIntField(final StateObject state, final int numericId, final int value) {
        // Writes share the setIntField switch, so writing id 5743 with value 5 leaves noteIdValue
        // at 5, just as setIntField would.
        setIntField((ManualNoteMappingState) state, numericId, value);
    }

    @Override
    public int readIntField(final StateObject state, final int numericId) {
        // Reads share the getIntField switch, including id 14 for the type id.
        return getIntField((ManualNoteMappingState) state, numericId);
    }

}
