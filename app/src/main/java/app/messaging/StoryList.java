/*
 * Builds an immutable list of StoryNode4 wrappers, one for each node in a keyed tree list, kept in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

final public class StoryList extends BaseModel2 implements SectionListHolder {

    @Override
    public ImmutableList getSections() {
        AbstractCollection nodes = ModelRuntime.getTreeList(-683249211);
        AbstractCollection items = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            // Wrappers are new on every call; with no source nodes the loop adds nothing and the
            // result is an empty list.
            items.add(new StoryNode4(node));
        }
        return ImmutableList.copyOf(items);
    }

    public StoryList(ElementNode elementNode) {
        super(elementNode);
    }
}
