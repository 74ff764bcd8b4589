/*
 * Builds the event list from this node's child collection, with one MetaInfoHolder per child,
 * rebuilt on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkListA extends BaseModel2 implements EventListProvider {

    @Override
    public ImmutableList getEvents() {
        AbstractCollection c = BaseModel2.getChildCollection(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        // The loop never calls it.next() itself, so nextElement must advance the iterator once per
        // pass or the loop would not end.
        while (it.hasNext()) {
            listCopier.add(new MetaInfoHolder(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    public LinkListA(ElementNode node) {
        super(node);
    }
}
