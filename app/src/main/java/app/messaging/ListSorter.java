/*
 * Sorts a list in place, by its elements' natural order or by a comparator (a stable sort; a
 * list of fewer than two elements is left as it is).
 */
package app.messaging;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListSorter {
    private ListSorter() {
    }

    public static void sort(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static void sort(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static void sortWith(List list, Comparator comparator) {
        sort(list, comparator);
    }

    public static void sortBy(List list, Comparator comparator) {
        sort(list, comparator);
    }

    public static void sortByComparator(List list, Comparator comparator) {
        sort(list, comparator);
    }
}
