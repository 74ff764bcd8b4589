/*
 * Builds an immutable list of PageHolder wrappers, one for each node in the node collection from
 * ModelListUtils, kept in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class PageList extends BaseModel2 implements GraphFieldHolderK {
    @Override
    public ImmutableList getPages() {
        AbstractCollection nodes = ModelListUtils.getNodeCollection(this);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // A new PageHolder is built per node on every call, and each one resolves its own Page
            // child only when asked.
            items.add(new PageHolder(node));
        }
        return ImmutableList.copyOf(items);
    }

    public PageList(ElementNode elementNode) {
        super(elementNode);
    }
}
