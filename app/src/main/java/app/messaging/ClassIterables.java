package app.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A set of plugin items (listeners, loggers, launchers) that callers walk by type: iteratorOf
 * gives the items that are of a class, in order. The callers name that walk iteratorOf,
 * iterateByClass or entriesOf.
 */
public final class ClassIterables {
    private static final ClassIterables EMPTY = new ClassIterables(Collections.emptyList());

    public final List<Object> items;

    public ClassIterables(List<?> items) {
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    public static ClassIterables empty() {
        return EMPTY;
    }

    public static Iterator iteratorOf(Class type, ClassIterables iterables) {
        List<Object> matching = new ArrayList<>();
        if (iterables != null) {
            for (Object item : iterables.items) {
                if (type.isInstance(item)) {
                    matching.add(item);
                }
            }
        }
        return matching.iterator();
    }
}
