/*
 * Builds an immutable list of FlagNodeHolder wrappers, one for each node in the node collection
 * from ModelListUtils, kept in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class FlagNodeList extends BaseModel2 implements ActionListHolder {

    @Override
    public ImmutableList getFlagNodeHolders() {
        AbstractCollection nodes = ModelListUtils.getNodeCollection(this);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // Every call makes fresh wrappers, so holders from separate calls are distinct
            // objects.
            items.add(new FlagNodeHolder(node));
        }
        return ImmutableList.copyOf(items);
    }

    public FlagNodeList(ElementNode elementNode) {
        super(elementNode);
    }
}
