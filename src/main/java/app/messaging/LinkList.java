/*
 * View over a link list with an int count field and toImmutableList, which wraps each raw element
 * in a LinkNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkList extends BaseModel2 implements LinkListModel2 {
    @Override
    public int getCount() {
        // The count is read from its own field, not computed from the list.
        return tree.getIntField(-1310734675);
    }

    public LinkList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        AbstractCollection tree2 = tree.getObjectList(-1513641622);
        AbstractCollection lite = ListCopier2.copyToMutable(tree2);
        Iterator tree_iterator = tree2.iterator();
        while (tree_iterator.hasNext()) {
            // Every call rebuilds the list with new LinkNode wrappers.
            lite.add(new LinkNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
