/*
 * Wraps every node from MessagingUiHelpers.getNodeListB as a CallGuestUser and returns the
 * wrappers as an immutable list, keeping the source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList14 extends BaseModel2 implements ItemListModel5 {
    @Override
    public ImmutableList getItems() {
        AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new CallGuestUser(node));
        }
        // ImmutableList.copyOf takes a snapshot of the accumulator, so later changes to the
        // accumulator do not reach callers.
        return ImmutableList.copyOf(copy);
    }

    public ItemList14(ElementNode realm){
        super(realm);
    }
}
