/*
 * Turns the child nodes of this instance into an immutable list of ItemRefNodeHolder wrappers on
 * each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemRefNodeList extends BaseModel2 implements ItemRefNodeListModel {
    public ItemRefNodeList(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection childNodes = BaseModel2.getChildNodes(this);
        AbstractCollection newCollection = ListCopier2.newCollection(childNodes);
        // Child order is kept, so three children give three holders in that order. With no
        // children the loop adds nothing, and no wrapper is ever null.
        Iterator it = childNodes.iterator();
        while (it.hasNext()) {
            newCollection.add(new ItemRefNodeHolder(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(newCollection);
    }
}
