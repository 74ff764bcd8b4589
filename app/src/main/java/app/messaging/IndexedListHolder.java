/*
 * Pairs a List with an int index; the constructor takes the list first.
 */
package app.messaging;

import java.util.List;

public final class IndexedListHolder {

    public final int index;

    public final List items;

    public IndexedListHolder(List list, int i) {
        this.index = i;
        this.items = list;
    }
}
