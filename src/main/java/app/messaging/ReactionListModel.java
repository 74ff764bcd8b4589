/*
 * Maps a keyed tree list to StatusNode10 wrappers; TargetHolderModel.getListRefB is the path that
 * reaches it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionListModel extends BaseModel2 implements ListHolderD {
    /**
     * Each call walks the source list, wraps each element in a fresh StatusNode10, then copies the
     * collected wrappers into an ImmutableList the caller cannot modify.
     */
    @Override
    public ImmutableList getItemsC() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(1930836616);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new StatusNode10(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    public ReactionListModel(ElementNode node) {
        super(node);
    }
}
