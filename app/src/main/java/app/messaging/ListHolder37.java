/*
 * Mutable holder for a list, which starts as a fresh list from CollectionFactory.
 */
package app.messaging;

import java.util.List;

public final class ListHolder37 {
    public List items = CollectionFactory.newList();
}
