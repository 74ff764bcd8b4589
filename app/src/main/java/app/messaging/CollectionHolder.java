/*
 * Holds three final collections, each created by CollectionFactory.newList() when the object is
 * built.
 */
package app.messaging;

import java.util.Collection;

public final class CollectionHolder {
    public final Collection firstCollection = CollectionFactory.newList();
    public final Collection secondCollection = CollectionFactory.newList();
    public final Collection thirdCollection = CollectionFactory.newList();
}
