/*
 * Turns the child nodes of this instance into an immutable list of HomeActionItem wrappers,
 * rebuilt on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class HomeActionList extends BaseModel2 implements HomeActionListModel {
    public HomeActionList(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection childNodes = BaseModel2.getChildNodes(this);
        AbstractCollection newCollection = ListCopier2.newCollection(childNodes);
        // Items keep the order of the child nodes, so three children give three items in that same
        // order. With no children the loop adds nothing. The wrappers are never null, so
        // ImmutableList.copyOf never meets a null element.
        Iterator it = childNodes.iterator();
        while (it.hasNext()) {
            newCollection.add(new HomeActionItem(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(newCollection);
    }
}
