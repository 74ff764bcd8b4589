/*
 * Wraps every node from BaseModel2.getDefaultTreeList in a ContactItemWrapper and returns the
 * wrappers as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContactItemList extends BaseModel2 implements MemberList2 {
    @Override
    public ImmutableList getMembers() {
        // Reads the default tree list rather than a keyed one. Nodes are wrapped in iteration
        // order, so an empty source yields an empty list.
        AbstractCollection collection = BaseModel2.getDefaultTreeList(this);
        AbstractCollection collection1 = ListCopier2.createSizedList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            collection1.add(new ContactItemWrapper(h));
        }
        return ImmutableList.copyOf(collection1);
    }

    public ContactItemList(ElementNode h) {
        super(h);
    }
}
