/*
 * Checks a store that maps strings to ids and is kept in a file. Ids are handed out from 0 in the
 * order strings are first added, and adding a string again returns its old id. The empty string is
 * kept under a placeholder word, and the contents survive reopening the same file. A corrupt file
 * is deleted and the store starts empty. Prefix search is tested on whole strings and on words
 * inside them, both before and after optimize(). The test also checks which result type findAll
 * returns for several search terms.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StringIdProviderTest {
    @TempDir
    Path dir;

    /**
     * Copies the matched ids into a List<Integer> so they can be compared with List.equals.
     */
    private static List<Integer> ids(final PrefixMatch match) {
        final List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < match.getIds().size(); i++) {
            ids.add(match.getIds().get(i));
        }
        return ids;
    }

    @Test
    void idsAreDenseStableAndSurviveAReopen() {
        final File file = dir.resolve("ids").toFile();
        final StringIdProvider provider = new StringIdProvider(file);
        assertEquals(0, provider.addString("kick"));
        assertEquals(1, provider.addString("snare"));
        assertEquals(0, provider.addString("kick"));
        // The empty string takes the next id, 2, and reads back as "Unknown". The store at 145
        // gives "unknown" instead.
        assertEquals(2, provider.addString(""));
        assertEquals("Unknown", provider.getString(2));
        assertEquals(1, provider.findId("snare"));
        assertEquals(-1, provider.findId("hat"));
        final List<String> visited = new ArrayList<>();
        provider.forEachString((id, string) -> visited.add(id + string));
        assertEquals(List.of("0kick", "1snare", "2Unknown"), visited);
        // An id past the last one handed out raises AssertionError rather than returning null.
        assertThrows(AssertionError.class, () -> provider.getString(9));

        final StringIdProvider reopened = new StringIdProvider(file);
        assertEquals(1, reopened.findId("snare"));
        // The old entries hold ids 0 to 2 after the reopen, so numbering goes on at 3.
        assertEquals(3, reopened.addString("hat"));
    }

    @Test
    void aCaseInsensitiveStoreKeepsItsFileAcrossAReopen() {
        final File file = dir.resolve("lower").toFile();
        final StringIdProvider provider = new StringIdProvider(file, false);
        assertEquals(0, provider.addString(""));
        assertEquals(1, provider.addString("Bass Drum"));
        final StringIdProvider reopened = new StringIdProvider(file, false);
        assertEquals(1, reopened.findId("BASS DRUM"));
        assertEquals("unknown", reopened.getString(0));
    }

    @Test
    void aCorruptFileIsDroppedAndTheStoreStartsEmpty() throws IOException {
        final File file = dir.resolve("bad").toFile();
        final StringIdProvider provider = new StringIdProvider(file);
        provider.addString("a b");
        // Bytes added after valid content make the file unreadable. On reopen the file is deleted,
        // "a b" is gone, and numbering starts again at 0.
        Files.write(file.toPath(), new byte[] {0, 9, 'x'}, java.nio.file.StandardOpenOption.APPEND);
        final StringIdProvider reopened = new StringIdProvider(file);
        assertFalse(file.exists());
        assertEquals(-1, reopened.findId("a b"));
        assertEquals(0, reopened.addString("zzz"));
        // A failed prefix search returns an empty match, not null.
        assertTrue(reopened.findPrefix("b").isEmpty());
    }

    @Test
    void prefixSearchFindsStartsAndWordsBeforeAndAfterTheIndex() {
        final StringIdProvider provider = new TemporaryStringIdProvider(true);
        final int banana = provider.addString("banana");
        final int bandana = provider.addString("bandana");
        final int bigBand = provider.addString("big-band");
        provider.addString("cherry");
        final List<Integer> kicks = List.of(provider.addString("Kick"), provider.addString("kick drum"));
        // "ban" finds banana and bandana at the start, and big-band by its word "band" after the
        // hyphen. Results come in id order.
        assertEquals(List.of(banana, bandana, bigBand), ids(provider.findPrefix("ban")));
        // "kick" also finds "Kick", so matching here ignores case.
        assertEquals(kicks, ids(provider.findPrefix("kick")));
        // The 260 extra strings and optimize() make the same searches run again after the index is
        // built.
        for (int i = 0; i < 260; i++) {
            provider.addString("w" + (1000 + i));
        }
        provider.optimize();
        assertEquals(List.of(banana, bandana, bigBand), ids(provider.findPrefix("ban")));
        assertEquals(kicks, ids(provider.findPrefix("kick")));
        assertEquals(-1, provider.findId("AAA"));
        // banana to kick drum take ids 0 to 5, and w1000 to w1259 take 6 to 265, so "AAA" gets
        // 266.
        assertEquals(266, provider.addString("AAA"));
        assertEquals(bandana, provider.findId("bandana"));

        // findAll returns null for an empty list and when no term matches.
        assertNull(provider.findAll(List.of()));
        assertNull(provider.findAll(List.of("nothing")));
        // With exactly one matching term, the result holds that term's position in the list:
        // "cher" is at 1.
        final SingleMatchResult single = (SingleMatchResult) provider.findAll(List.of("nothing", "cher"));
        assertEquals(1, single.getPosition());
        // "cher" and "band" match but "x" does not, so there are two matches. The second is at
        // position 2 and finds bandana and big-band, not banana.
        final MultiMatchResult multi = (MultiMatchResult) provider.findAll(List.of("cher", "x", "band"));
        assertEquals(2, multi.getMatches().size());
        assertEquals(2, multi.getPositions().get(1));
        assertEquals(List.of(bandana, bigBand), ids(multi.getMatches().get(1)));
    }
}
