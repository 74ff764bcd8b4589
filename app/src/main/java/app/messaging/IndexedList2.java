/*
 * Pairs an int index with a raw list; nothing here checks the index against the list size.
 */
package app.messaging;

import java.util.List;

public final class IndexedList2 {
   public int index;
   public List items;
}
