/*
 * Converts each node of BaseModel2.getNodeCollection into a LinkHolder7 and returns them as an
 * ImmutableList in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkList4 extends BaseModel2 implements SlotList {

    @Override
    public final ImmutableList getSlots() {
        AbstractCollection abstractCollection = BaseModel2.getNodeCollection(this);

        // The loop fills the collection ListCopier2 creates, not the source, which is only
        // iterated.
        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new LinkHolder7(node));
        }

        ImmutableList<LinkHolder7> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    public LinkList4(ElementNode element) {
        super(element);
    }
}
