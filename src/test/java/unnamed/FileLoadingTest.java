/*
 * Tests FileLoader's openFromSource, which unwraps a FileRef and passes its file to the loader's
 * single method, and PresetSerializer, which upgrades only structs of its one class.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.ClassRef;
import com.drarovan.base.serial.FieldRef;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FileLoadingTest {
    @Test
    void openFromSourceOpensTheReferencedFileOnly() {
        final List<File> opened = new ArrayList<>();
        final LoadResult loaded = new LoadResult() { };
        final FileLoader loader = file -> {
            opened.add(file);
            return loaded;
        };
        final File file = new File("song.preset");
        // The lambda is the loader's single abstract method, and openFromSource passes it the
        // ref's file. A ref with a null file returns null without a call, so only one file is
        // recorded.
        assertSame(loaded, loader.openFromSource(new FileRef(file)));
        assertNull(loader.openFromSource(new FileRef(null)));
        assertEquals(List.of(file), opened);
    }

    @Test
    void presetUpgradeRewritesOnlyItsClass() {
        final PresetSerializer upgrade = new PresetSerializer();
        assertEquals(1652879185985L, upgrade.getKey());
        assertEquals(List.of(new ClassRef(636)), upgrade.getClasses());

        final BigStruct preset = new BigStruct(new ClassRef(636));
        preset.setBoolean(new FieldRef(1), true);
        // Upgrading yields a new struct that keeps field 1 and adds field 13656 set true, leaving
        // the input untouched.
        final BigStruct upgraded = upgrade.upgrade(preset);
        assertTrue(upgraded.getBoolean(new FieldRef(1)));
        assertTrue(upgraded.getBoolean(new FieldRef(13656)));
        assertFalse(preset.getBoolean(new FieldRef(13656)));

        final BigStruct other = new BigStruct(new ClassRef(637));
        // A struct of any other class is returned as the same object, unchanged.
        assertSame(other, upgrade.upgrade(other));
        assertFalse(other.getBoolean(new FieldRef(13656)));
    }
}
