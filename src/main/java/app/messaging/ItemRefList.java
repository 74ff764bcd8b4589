/*
 * Turns the child nodes of this instance into an immutable list of ItemRefHolder2 wrappers,
 * rebuilt on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemRefList extends BaseModel2 implements ItemRefListModel {
    public ItemRefList(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection childNodes = BaseModel2.getChildNodes(this);
        AbstractCollection newCollection = ListCopier2.newCollection(childNodes);
        // Child order is kept, so two children give two holders in that order. No wrapper is ever
        // null, so copyOf accepts every element.
        Iterator it = childNodes.iterator();
        while (it.hasNext()) {
            newCollection.add(new ItemRefHolder2(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(newCollection);
    }
}
