/*
 * Builds an immutable list with one ContactItemHolder3 for each element of the collection that
 * BaseModel2.getCollection returns for this instance, keeping iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContactItemList2 extends BaseModel2 implements ContactItemListProvider {
    @Override
    public final ImmutableList getContactItems() {
        // Unlike the other list builders here, this one passes no key; the collection is taken
        // from this node itself through BaseModel2.
        AbstractCollection collection = BaseModel2.getCollection(this);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            mutableCopy.add(new ContactItemHolder3(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public ContactItemList2(ElementNode elementNode) {
        super(elementNode);
    }
}
