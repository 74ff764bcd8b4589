/*
 * Copies an array into a new list, throwing NullPointerException on any null element, and returns
 * an unmodifiable view of that copy.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class Lists {
    public static List toImmutableList(Object[] elements) {
        int n = elements.length;
        ArrayList dst = new ArrayList<>(n);
        for (int i = 0; i < n; ++i) {
            dst.add(Objects.requireNonNull(elements[i]));
        }
        return Collections.unmodifiableList(dst);
    }
}
