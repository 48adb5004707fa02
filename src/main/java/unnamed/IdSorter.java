package unnamed;

import java.util.Arrays;

/** Sorts ids in place by a comparator of their strings. */
final class IdSorter {
    private IdSorter() {
    }

    static void sort(final int[] ids, final IdComparator comparator) {
        // Boxed so the comparator can be used; the object sort is stable, so equal ids keep their
        // order.
        final Integer[] boxed = Arrays.stream(ids).boxed().toArray(Integer[]::new);
        Arrays.sort(boxed, comparator::compare);
        for (int i = 0; i < ids.length; i++) {
            ids[i] = boxed[i];
        }
    }
}
