/*
 * View holding two required child lists: users wrapped as DataPayload and summaries wrapped as
 * CacheNodeE, each rebuilt on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionSet extends BaseModel2 implements cancelIfNotDone {
    @Override
    public ImmutableList getUsers() {
        // Every element is wrapped one to one, so the result has the same size and order as the
        // stored list.
        AbstractCollection collection = node.getRequiredTreeListField(858523452);
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            DataPayload dataPayload = new DataPayload(MessagingHelpers2.nextElement(it));
            list.add(dataPayload);
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public ImmutableList getSummaries() {
        // Same loop as getUsers with a different key and wrapper type; when changing either loop,
        // keep the two consistent.
        AbstractCollection collection = node.getRequiredTreeListField(106940740);
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            CacheNodeE cacheNodeE = new CacheNodeE(MessagingHelpers2.nextElement(it));
            list.add(cacheNodeE);
        }
        return ImmutableList.copyOf(list);
    }

    public ReactionSet(ElementNode element) {
        super(element);
    }
}
