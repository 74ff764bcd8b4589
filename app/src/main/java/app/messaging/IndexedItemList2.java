package app.messaging;

import java.util.Iterator;
import java.util.List;

/**
 * Holds a list of items and a count; prints the items separated by spaces followed by the count
 * in brackets.
 */
public final class IndexedItemList2 {
    public List items = null;
    public int count = 0;

    @Override
    public String toString() {
        // With items [a, b] and count 2 the output is "a b [2]". Each item is followed by a space,
        // including the last.
        StringBuilder builder = CollectionUtils2.newStringBuilder();
        List list = this.items;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            builder.append(it.next());
            builder.append(' ');
        }
        builder.append('[');
        builder.append(this.count);
        builder.append(']');
        return builder.toString();
    }
}
