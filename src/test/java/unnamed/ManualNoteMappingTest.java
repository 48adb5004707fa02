/*
 * Tests the ManualNoteMapping singleton descriptor. It covers its three settings with their ids,
 * ranges and defaults, registration in the shared NoteMappingBase defaults, and reading and
 * writing its state's fields by numeric id, including when listeners are called.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ManualNoteMappingTest {
    private final ManualNoteMapping mapping = ManualNoteMapping.INSTANCE;

    @Test
    void settingsComeInOrderWithTheirRangesAndDefaults() {
        // The order matters: mapping action, note id, then mode.
        final List settings = mapping.getSettings();
        final BooleanProperty action = mapping.getMappingActionSetting();
        assertEquals(List.of(action, mapping.getNoteIdSetting(), mapping.getNoteMappingModeSetting()), settings);
        assertEquals(5741, action.getId());
        assertEquals(Boolean.TRUE, action.getProperty("not_engine"));
        assertEquals(Boolean.TRUE, mapping.getProperty("not_engine"));
        assertEquals(0, mapping.getNoteIdSetting().getMin());
        assertEquals(127, mapping.getNoteIdSetting().getMax());
        assertSame(NoteMappingModes.modes.get(0), mapping.getNoteMappingModeSetting().getDefault());
        assertFalse(mapping.supportsEngine());
        assertEquals("mappings", mapping.getPluralName());
        assertEquals(ManualNoteMappingState.class, mapping.getStateClass());
        assertInstanceOf(ManualNoteMappingState.class, mapping.createState());
    }

    @Test
    void registerPutsItIntoTheDefaults() {
        // Unregistering afterwards puts the shared static defaults back as they were for other
        // tests.
        mapping.register();
        assertTrue(NoteMappingBase.defaults.getDescriptors().contains(mapping));
        mapping.unregister();
        assertFalse(NoteMappingBase.defaults.getDescriptors().contains(mapping));
    }

    @Test
    void fieldsAreReadAndWrittenByNumericId() {
        final NoteMappingBaseState state = mapping.createState();
        mapping.setIntField(state, 5717, 9);
        mapping.writeIntField((ManualNoteMappingState) state, 5718, 3);
        // Field 5743 is written as 200 and read back as -56. 200 − 256 = −56, so the field keeps
        // only a signed byte.
        mapping.setIntField(state, 5743, 200);
        assertEquals(9, mapping.getIntField(state, 5717));
        assertEquals(3, mapping.readIntField((ManualNoteMappingState) state, 5718));
        assertEquals(-56, mapping.getIntField(state, 5743));
        assertEquals(1603, mapping.getIntField(state, 14));

        final ManualNoteMappingState manual = (ManualNoteMappingState) state;
        final NoteMappingMode mode = NoteMappingModes.modes.get(0);
        final List<Object> heard = new ArrayList<>();
        // Storing the listener does not call it, and setObjectValueField changes the value
        // silently. After the field is reset to null, setObjectValue calls the listener with the
        // new mode. setObjectPersistable calls the new listener at once with the current mode,
        // which gives the second entry.
        mapping.setObjectPersistableField(manual, 10979, heard::add);
        mapping.setObjectValueField(manual, 10979, mode);
        assertSame(mode, mapping.getObjectField(manual, 10979));
        assertTrue(heard.isEmpty());
        mapping.setObjectField(manual, 10979, null);
        mapping.setObjectValue(manual, 10979, mode);
        assertEquals(List.of(mode), heard);
        mapping.setObjectPersistable(manual, 10979, heard::add);
        assertEquals(List.of(mode, mode), heard);

        // Unknown or read-only ids throw IllegalArgumentException for both int and object fields.
        assertThrows(IllegalArgumentException.class, () -> mapping.setIntField(state, 14, 1));
        assertThrows(IllegalArgumentException.class, () -> mapping.getIntField(state, 1));
        assertThrows(IllegalArgumentException.class, () -> mapping.getObjectField(manual, 1));
    }
}
