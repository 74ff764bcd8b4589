/*
 * Pairs a replaceable list, starting empty, with an int count starting at zero.
 */
package app.messaging;

import java.util.List;

public final class CountedItems {
    public List items = CollectionFactory.newArrayList();
    public int count;
}
