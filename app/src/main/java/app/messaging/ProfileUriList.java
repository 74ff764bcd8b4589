/*
 * Builds an immutable list of ProfileUriNode wrappers, one for each node in a keyed tree list,
 * kept in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class ProfileUriList extends BaseModel2 implements CategoryListHolder {
    @Override
    public ImmutableList getCategories() {
        AbstractCollection nodes = ModelRuntime.getTreeList(-275245112);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // Each call creates new wrappers; with no source nodes the loop adds nothing and
            // copyOf returns an empty list.
            items.add(new ProfileUriNode(node));
        }
        return ImmutableList.copyOf(items);
    }

    public ProfileUriList(ElementNode elementNode) {
        super(elementNode);
    }
}
