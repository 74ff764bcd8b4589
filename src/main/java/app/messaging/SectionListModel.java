/*
 * Maps a keyed tree list to TargetNode3 wrappers; it is reached through StickerHolderModel and
 * then SectionHolderModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SectionListModel extends BaseModel2 implements ItemListHolder2 {
    /**
     * Builds a new ImmutableList per call from freshly wrapped elements; none can be null, which
     * ImmutableList.copyOf requires, and the returned list cannot be modified.
     */
    @Override
    public ImmutableList getItems() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(1860822038);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new TargetNode3(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    public SectionListModel(ElementNode node) {
        super(node);
    }
}
