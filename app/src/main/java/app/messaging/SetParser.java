/*
 * Turns a comma-separated string into a set of its parts; the other fields are mutable state that
 * this code leaves unset.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SetParser {
    public ConfigContext config;
    public java.util.Set first;
    public java.util.Set second;
    public java.util.Set third;
    public boolean flag;

    /** Splits a comma-separated string and collects its non-empty parts into a set. */
    public static final java.util.Set parseSet(String string) {
        List<String> strings = StringUtils.split(string, new String[]{","});
        // result starts as a copy of the split parts, and the loop then appends each item that
        // nextItem takes from the iterator.
        ArrayList result = ListCopier.copyOf(strings);
        Iterator iterator = strings.iterator();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        // Only parts with positive length are kept; an empty piece that the split yields between
        // two adjacent commas never reaches the returned set.
        ArrayList list = CollectionFactory.newList();
        for (Object t : result) {
            if (((String)t).length() <= 0) continue;
            list.add(t);
        }
        return ListUtils.toSet(list);
    }
}
