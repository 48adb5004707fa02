/*
 * Tests FloatCommonAtoms.install on a PluginRegistry. It registers four plugins in a fixed order
 * and runs every core value to stage 3. Each install into a fresh registry raises the cycle count
 * of the same shared value and atom objects by one, while installing again into the same registry
 * changes nothing. It also checks entry stage order, refusal of a null dependency, and the check
 * helpers that log a false condition.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;

class PluginInstallTest {

    private static List<String> labels(final DocumentBuilder builder) {
        final List<String> labels = new ArrayList<>();
        builder.getPlugins().forEach(plugin -> labels.add(plugin.getLabel()));
        return labels;
    }

    @Test
    void installPutsThePluginsInOrderAndRunsTheStagesOfTheirValues() {
        // The first install only captures the cycle counts of each value and atom, for comparison
        // after the second install.
        final PluginRegistry first = new PluginRegistry();
        FloatCommonAtoms.install(first);
        final CorePlugin core = first.findPlugin("float_core");
        final List<CoreEntry> values = core.getValues();
        final int[] cycles = values.stream().mapToInt(StagedValue::getCycles).toArray();
        final List<CommonAtom> atoms = first.findPlugin("float_common_atoms").getAtoms();
        final int[] atomCycles = atoms.stream().mapToInt(StagedValue::getCycles).toArray();

        final PluginRegistry registry = new PluginRegistry();
        FloatCommonAtoms.install(registry);
        assertEquals(List.of("base", "float_core", "nitro", "float_common_atoms"), labels(registry));
        final CorePlugin again = registry.findPlugin("float_core");
        assertEquals(values, again.getValues());
        // The core holds 1070 values, and index 382 is the ManualNoteMapping singleton.
        assertEquals(1070, values.size());
        assertEquals("LEX.yMk", values.get(0).getLabel());
        assertSame(StateKind.zwN, values.get(1));
        assertSame(ManualNoteMapping.INSTANCE, values.get(382));
        assertEquals("TNa.Ked", values.get(1069).getLabel());
        assertNotNull(again.getDefinitions());
        for (int i = 0; i < values.size(); i++) {
            // The entries come from the first registry yet show one more cycle, so both installs
            // work on the same value objects.
            assertEquals(cycles[i] + 1, values.get(i).getCycles(), values.get(i).getLabel());
            assertEquals(3, values.get(i).getStage());
        }
        assertEquals(166, atoms.size());
        for (int i = 0; i < atoms.size(); i++) {
            assertEquals(atomCycles[i] + 1, atoms.get(i).getCycles(), atoms.get(i).getLabel());
        }
        assertEquals(List.of(again, registry.findPlugin("nitro")),
            registry.findPlugin("float_common_atoms").getDependencies());

        // A repeat install and CoreEnumRegistrar.install leave four plugins and do not advance
        // value 0 again.
        FloatCommonAtoms.install(registry);
        CoreEnumRegistrar.install(registry);
        assertEquals(4, registry.getPlugins().size());
        assertEquals(cycles[0] + 1, values.get(0).getCycles());
    }

    @Test
    void aStageOutOfOrderIsRefused() {
        // A fresh entry refuses Ax; Ked is accepted first. After Ked, BDt is refused until Ax has
        // run. The Ax, BDt, Ked sequence then leaves stage 1.
        final CoreEntry entry = new CoreEntry("entry");
        assertThrows(IllegalStateException.class, entry::Ax);
        entry.Ked();
        assertThrows(IllegalStateException.class, entry::BDt);
        entry.Ax();
        entry.BDt();
        entry.Ked();
        assertEquals(1, entry.getStage());
    }

    @Test
    void aDependencyThatWasNotInstalledIsRefused() {
        final CorePlugin plugin = new CorePlugin("lone") { };
        assertThrows(IllegalArgumentException.class, () -> plugin.addDependency(null));
    }

    @Test
    void checksReturnTheirConditionAndReportAFalseOne() {
        final List<String> reports = new ArrayList<>();
        // Collects each log record as its logger name and message so the reports can be compared
        // as plain strings.
        final Handler handler = new Handler() {
            @Override
            public void publish(final LogRecord record) {
                reports.add(record.getLoggerName() + " " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        final Logger core = Logger.getLogger("float_core");
        final Logger atoms = Logger.getLogger("float_common_atoms");
        core.addHandler(handler);
        atoms.addHandler(handler);
        try {
            // A true condition is returned without logging. A false one is returned and logs one
            // record to the logger named after the plugin.
            assertTrue(CoreEnumRegistrar.checkCodeGenEnabled(true));
            assertTrue(FloatCommonAtoms.isCompatible(true));
            assertTrue(reports.isEmpty());
            assertFalse(CoreEnumRegistrar.checkCodeGenEnabled(false));
            assertFalse(FloatCommonAtoms.isCompatible(false));
            assertEquals(List.of("float_core ramona-code-gen [MAJOR] float_core: ",
                "float_common_atoms ramona-code-gen [MAJOR] float_common_atoms: "), reports);
            assertThrows(AssertionError.class, () -> FloatCommonAtoms.install(null));
        } finally {
            core.removeHandler(handler);
            atoms.removeHandler(handler);
        }
    }
}
