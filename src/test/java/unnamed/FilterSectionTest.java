/*
 * Tests FilterSection: registration into the core registrar with its eleven settings and events in
 * a fixed order, typed reads and writes on a FilterSectionState by numeric id, and event results
 * and handlers. The section is a shared instance, so the registration test unregisters before it
 * ends. The state is created fresh for each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FilterSectionTest {
    private final FilterSection section = FilterSection.INSTANCE;
    private final FilterSectionState state = new FilterSectionState();

    @Test
    void registeredIntoTheCorePluginWithItsSettingsInOrder() {
        final PluginRegistry registry = new PluginRegistry();
        // Common atoms are installed into a registry before the section registers.
        FloatCommonAtoms.install(registry);
        section.register();
        assertTrue(CoreEnumRegistrar.getInstance().getSettings().getRegistry().getDescriptors().contains(section));
        final List<String> names = new ArrayList<>();
        for (Object setting : section.getSettings()) {
            names.add(((SettingDescriptor) setting).getName() + " " + ((SettingDescriptor) setting).getId());
        }
        assertEquals(List.of("is_filtering 5995", "is_relevant 14275", "filter_summary 11469",
            "filter_summary_icon 14185", "filter_summary_image_uri 14636", "widget_attached_to_display 5436",
            "widget_detached_from_display 5437", "widget_shown 6483", "widget_hidden 6484",
            "filter_selection_changed 5996", "results_updated 5451"), names);
        // Each call returns the same setting object.
        assertSame(section.getIsRelevantSetting(), section.getIsRelevantSetting());
        assertFalse(section.getIsFilteringSetting().getDefault());
        assertEquals("", section.getFilterSummarySetting().getDefault());
        assertSame(section, section.getWidgetShownEvent().getOwner());
        assertSame(FilterSectionState.class, section.getStateClass());
        section.unregister();
        assertFalse(CoreEnumRegistrar.getInstance().getSettings().getRegistry().getDescriptors().contains(section));
    }

    @Test
    void stateIsReadAndWrittenById() {
        final List<Object> heard = new ArrayList<>();
        // The heard list traces each consumer: setting 5995 to true, then setBooleanField storing
        // and reporting false. Setting 14275 gives true. setStringObjectField reports the current
        // empty default at once, then "3 filters". 14185 has no consumer, so "icon" is only
        // stored. The last entry is "uri".
        section.setValueField(state, 5995, heard::add);
        section.setBooleanValue(state, 5995, true);
        section.setBooleanField(state, 5995, false);
        assertFalse(section.getBooleanValue(state, 5995));
        section.setValue(state, 14275, heard::add);
        section.setBooleanValue(state, 14275, true);
        assertTrue(section.getBooleanValue(state, 14275));
        section.setStringObjectField(state, 11469, heard::add);
        section.setStringValue(state, 11469, "3 filters");
        section.setStringField(state, 14185, "icon");
        section.setStringValueField(state, 14636, heard::add);
        section.setStringValue(state, 14636, "uri");
        assertEquals(List.of(true, false, true, "", "3 filters", "uri"), heard);
        assertEquals("icon", section.getStringValue(state, 14185));
        assertEquals("3 filters", section.getStringValue(state, 11469));
        // A boolean read of a string id and any use of an unknown id such as 1 both throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> section.getBooleanValue(state, 11469));
        assertThrows(IllegalArgumentException.class, () -> section.setStringValue(state, 1, ""));
    }

    @Test
    void eventsReachTheWidgetAndMakeTheirHandlers() {
        // Attaching returns no result. Attach and show set both widget flags, and detach and hide
        // clear them.
        assertNull(section.getEventResult(state, 5436, List.of()));
        section.getEventResult(state, 6483, List.of());
        assertTrue(state.isWidgetAttached() && state.isWidgetShown());
        section.getEventResult(state, 5437, List.of());
        section.getEventResult(state, 6484, List.of());
        assertFalse(state.isWidgetAttached() || state.isWidgetShown());
        // The selection-changed event yields no result; it is answered by a handler object
        // instead.
        assertThrows(IllegalArgumentException.class, () -> section.getEventResult(state, 5996, List.of()));

        // Each of the two handler events gets its own handler type. A plain widget event such as
        // 5436 gets null.
        final Object selection = section.createEventHandler(state, 5996, new Object[0]);
        assertInstanceOf(FilterSelectionChangedHandler.class, selection);
        assertInstanceOf(ResultsUpdatedHandler.class, section.createEventHandler(state, 5451, new Object[0]));
        assertNull(section.createEventHandler(state, 5436, new Object[0]));
        section.setEventHandler(state, 5996, selection);
        final List<Object> heard = new ArrayList<>();
        // The value reported for 5996 is the handler stored just before.
        section.setEventValue(state, 5996, heard::add);
        assertEquals(List.of(selection), heard);
    }
}
