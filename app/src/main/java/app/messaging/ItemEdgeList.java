/*
 * Exposes one element node's edge list as an immutable list of ImageModel2 wrappers, one for each
 * child node in a keyed tree list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class ItemEdgeList extends BaseModel2 implements AltNamedListHolder {

    @Override
    public ImmutableList getEdges() {
        AbstractCollection nodes = ModelRuntime.getTreeList(-1392432350);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        // Every call creates new wrappers in iteration order; with no source nodes the loop adds
        // nothing, and copyOf makes the result unmodifiable.
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            items.add(new ImageModel2(node));
        }
        return ImmutableList.copyOf(items);
    }

    public ItemEdgeList(ElementNode elementNode) {
        super(elementNode);
    }
}
