/*
 * Converts inputs to Guava ImmutableLists: either a whole list in iteration order, or the first
 * two of a string array.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public abstract class ImmutableListConverter2 {
    public static final ImmutableList toImmutableList(List list) {
        // A null list is rejected up front, and Guava's builder also rejects null elements with
        // NullPointerException.
        NullChecks.requireNotNull(list);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            builder.add(Helpers.nextElement(it));
        }
        return builder.build();
    }

    // Copies the first two of the given strings
    public static final ImmutableList copyFirstTwo(String... strArr) {
        int i = 0;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Needs at least two strings: fewer throw ArrayIndexOutOfBoundsException, and any after
        // the second are ignored.
        do {
            builder.add(strArr[i]);
            i++;
        } while (i < 2);
        return builder.build();
    }

}
