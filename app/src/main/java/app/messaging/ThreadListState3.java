/*
 * Abstract mutable holder for a thread list's state: an id, a like state, a dirty flag, an entry
 * list, an attribute map and separate pending, added, removed and updated lists, each created
 * empty. Only entries and attributes are final; the other lists may be replaced.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public abstract class ThreadListState3 {
    public ContentLikeState likeState;
    public String id;
    public boolean dirty;
    public final List entries = CollectionFactory.newList();
    public List pendingItems = CollectionFactory.newList();
    public List addedItems = CollectionFactory.newList();
    public final Map attributes = CollectionFactory.newMap();
    public List removedItems = CollectionFactory.newList();
    public List updatedItems = CollectionFactory.newList();
}
