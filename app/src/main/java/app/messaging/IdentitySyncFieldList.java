/*
 * Builds an immutable list of IdentitySyncField wrappers, one for each node in a keyed tree list,
 * kept in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IdentitySyncFieldList extends BaseModel2 implements ItemListSource {
    @Override
    public ImmutableList getSyncFields() {
        AbstractCollection nodes = ModelRuntime.getTreeList(1097546742);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // Wrappers are new on every call, and copyOf makes the returned list unmodifiable;
            // with no source nodes it is empty.
            items.add(new IdentitySyncField(node));
        }
        return ImmutableList.copyOf(items);
    }

    public IdentitySyncFieldList(ElementNode elementNode) {
        super(elementNode);
    }
}
