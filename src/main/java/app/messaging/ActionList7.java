/*
 * Builds an immutable list of ActionEdge views, one per child returned by
 * BaseModel2.getChildNodes, keeping their order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActionList7 extends BaseModel2 implements ItemListHolder19 {
    @Override
    public ImmutableList getActions() {
        // A new list and new wrappers are created on every call, so repeated calls return lists of
        // equal length made of distinct objects.
        AbstractCollection childNodes = BaseModel2.getChildNodes(this);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(childNodes);
        Iterator iterator = childNodes.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            mutableCopy.add(new ActionEdge(h));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public ActionList7(ElementNode h) {
        super(h);
    }
}
