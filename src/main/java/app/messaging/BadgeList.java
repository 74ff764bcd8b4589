/*
 * Turns the tree's raw badge entries into an immutable list of BadgeNode views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BadgeList extends BaseModel2 implements BadgeListModel4 {
    public BadgeList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        AbstractCollection tree = this.tree.getObjectList(-272701181);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            // Each raw element gets its own new BadgeNode. Nothing is cached, so every call
            // rebuilds the list with fresh wrappers.
            lite.add(new BadgeNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
