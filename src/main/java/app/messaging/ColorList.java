/*
 * View over a color list node. getPath and getLabel delegate to MessengerUtils helpers, while
 * getColors turns the raw entries into ColorNode views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ColorList extends BaseModel2 implements ColorListModel {
    @Override
    public String getPath() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public String getLabel() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public ColorList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList getColors() {
        AbstractCollection tree = this.tree.getObjectList(-1787434815);
        // Each raw entry is wrapped in turn and added to the collection from ListCopier2, which is
        // then frozen with ImmutableList.copyOf; every call builds new wrappers.
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            lite.add(new ColorNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
