/*
 * Builds an immutable list of PageEntryItem wrappers, one for each node in the node collection
 * from ModelListUtils, kept in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class PageEntryList extends BaseModel2 implements SourceRef3 {
    @Override
    public ImmutableList getPageEntries() {
        AbstractCollection nodes = ModelListUtils.getNodeCollection(this);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // Fresh wrappers are created on every call; with no source nodes the result is an
            // empty unmodifiable list.
            items.add(new PageEntryItem(node));
        }
        return ImmutableList.copyOf(items);
    }

    public PageEntryList(ElementNode elementNode) {
        super(elementNode);
    }
}
