/*
 * Holds a replaceable List, initially the one CollectionFactory.newList returns.
 */
package app.messaging;

import java.util.List;

public final class ListBox {
    public List list = CollectionFactory.newList();


}
