/*
 * Wraps an element node as an item list and returns its child nodes as an immutable list, with
 * each child wrapped in a ProfileHolderNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList33 extends BaseModel2 implements ItemListApi {
    @Override
    public ImmutableList copyItems() {
        AbstractCollection nodes = BaseModel2.getChildCollection(this);
        // The buffer comes from ListCopier2, given the child collection. Each child is then
        // wrapped and added as the iterator yields it.
        AbstractCollection result = ListCopier2.createMutable(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            result.add(new ProfileHolderNode2(node));
        }
        // ImmutableList.copyOf takes a snapshot, so later changes to the buffer never reach
        // callers.
        return ImmutableList.copyOf(result);
    }

    public ItemList33(ElementNode node) {
        super(node);
    }
}
