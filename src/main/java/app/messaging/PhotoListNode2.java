/*
 * Turns the nodes of a list field into an immutable list of Schedule wrappers, rebuilt on every
 * call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PhotoListNode2 extends ReactionEntry implements ListHolderW {
    @Override
    public ImmutableList getItemsM() {
        AbstractCollection nodes = this.treeReader.getNodeList(952164063);
        AbstractCollection itemsCopy = ListCopier2.createMutableCopy(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            // Each element is wrapped in iteration order; when the node list is empty, the loop
            // adds nothing.
            itemsCopy.add(new Schedule(node));
        }
        return ImmutableList.copyOf(itemsCopy);
    }

    public PhotoListNode2(ElementNode node) {
        super(node);
    }
}
