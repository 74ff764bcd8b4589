/*
 * Mark list view that holds both a single MarkHolder child and a list of MarkNode entries, each
 * read from a separate field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MarkList extends BaseModel2 implements MarkListModel {
    @Override
    public MarkHolderModel getMarkHolder() {
        // Returns null when the holder lookup gives null; toImmutableList does not depend on this
        // field.
        ElementNode tree = this.tree.getObjectField(835184387);
        if (tree != null) {
            return new MarkHolder(tree);
        }
        return null;
    }

    public MarkList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        AbstractCollection tree = this.tree.getObjectList(540141662);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            // Every call creates new MarkNode wrappers, and nothing is kept between calls.
            lite.add(new MarkNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
