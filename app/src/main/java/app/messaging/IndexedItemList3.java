/*
 * Holds a MessageWrapper, start and end indices that default to zero, a label and a raw List.
 */
package app.messaging;

import java.util.List;

public final class IndexedItemList3 {
    public MessageWrapper model;
    public int startIndex;
    public int endIndex;
    public String label;
    public List items;
}
