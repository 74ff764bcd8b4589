/*
 * Turns this node's children, as listed by BaseModel2.getChildNodes, into an immutable list of
 * ActionHolder12 wrappers, one per child in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActionNodeList extends BaseModel2 implements ItemListProvider2 {
    @Override
    public ImmutableList getItems() {
        AbstractCollection items = BaseModel2.getChildNodes(this);
        AbstractCollection result = ListCopier2.newListFor(items);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new ActionHolder12(node));
        }
        // A new list and new wrappers are built on every call.
        return ImmutableList.copyOf(result);
    }

    public ActionNodeList(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
