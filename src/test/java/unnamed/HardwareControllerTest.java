/*
 * Tests the shared HardwareController singleton in two ways. First, after the program's main has
 * run, it has added its two control lists to the song and registered itself. Second, it reads and
 * writes the control lists, option value and alternate value of a node by numeric property id. An
 * id that a call does not accept makes it throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.CopyResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class HardwareControllerTest {
    /**
     * INSTANCE is static, so every test instance uses the same controller, and whatever main sets
     * up stays visible to later tests.
     */
    private final HardwareController controller = HardwareController.INSTANCE;

    @Test
    void theStartAddsItsTwoListPropertiesToTheSongInOrderAndRegistersIt() {
        // Main.main with no arguments builds the context, song and settings registry that the
        // assertions below read. The song's controls must hold the hardware list first and the
        // manually mapped list second.
        Main.main(new String[0]);
        final Song song = controller.getContext().getRoot().getSong();
        assertEquals(List.of(controller.getHardwareControls(), controller.getManuallyMappedControls()), song.getControls());
        assertTrue(controller.getCorePlugin().getSettings().getRegistry().getDescriptors().contains(controller));
        assertEquals(10777, controller.getHardwareControls().getId());
        assertEquals(10953, controller.getManuallyMappedControls().getId());
        assertInstanceOf(HardwareControllerNode.class, controller.createNodeBase());
        assertSame(HardwareControllerNode.class, controller.getNodeClass());
        assertEquals("hardware", controller.getKind());
    }

    @Test
    void nodeListsAreReachedById() {
        final CopyResult node = controller.createNodeBase();
        final HardwareControl first = new HardwareControl();
        final HardwareControl second = new HardwareControl();
        final HardwareControl mapped = new HardwareControl();
        // Id 10777 is the hardware list, as getId shows in the first test. Here the whole list is
        // replaced, then read back by size, position and indexOf.
        controller.setControlList(node, 10777, new ArrayList<>(List.of(first, second)));
        assertEquals(2, controller.getSize(node, 10777));
        assertSame(second, controller.getControlAt(node, 10777, 1));
        assertEquals(0, controller.indexOf(node, 10777, first));
        // On the empty 10953 list, setControlAt puts mapped at index 0. setControlAtWithFlag then
        // puts first at index 0 and pushes mapped to index 1, so both calls insert rather than
        // overwrite.
        controller.setControlAt(node, 10953, mapped, 0);
        controller.setControlAtWithFlag(node, 10953, first, 0, false);
        assertEquals(List.of(first, mapped), controller.getControlList(node, 10953));
        assertEquals(1, controller.indexOf(node, 10953, mapped));
        // The hardware list takes a whole-list replacement but refuses a single insert.
        assertThrows(IllegalArgumentException.class, () -> controller.setControlAt(node, 10777, mapped, 0));

        // Clearing works on 10953 only: the hardware list keeps its two entries and refuses to be
        // cleared.
        controller.clearControls(node, 10953);
        assertEquals(0, controller.getSize(node, 10953));
        assertEquals(2, controller.getSize(node, 10777));
        assertThrows(IllegalArgumentException.class, () -> controller.clearControls(node, 10777));

        final OptionValue option = new OptionValue();
        final OptionValue alternate = new OptionValue();
        // Both values go into fields of the node under id 10953, and an unknown id such as 1 is
        // refused.
        controller.setOptionValue(node, 10953, option);
        controller.setAlternateValue(node, 10953, alternate);
        assertSame(option, ((HardwareControllerNode) node).getOptionValue());
        assertSame(alternate, ((HardwareControllerNode) node).getAlternateValue());
        assertThrows(IllegalArgumentException.class, () -> controller.setOptionValue(node, 1, option));
    }
}
