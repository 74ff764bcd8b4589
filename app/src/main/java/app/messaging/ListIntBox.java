/*
 * Mutable list from CollectionFactory.newList plus a count starting at zero; nothing ties count to
 * the list size.
 */
package app.messaging;

import java.util.List;

public final class ListIntBox {
    public List list = CollectionFactory.newList();
    public int count = 0;

}
