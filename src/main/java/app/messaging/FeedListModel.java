/*
 * Maps a keyed tree list to PageSummary wrappers; FeedHolderModel.getFeed returns this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class FeedListModel extends BaseModel2 implements FeedListNode2 {
    /**
     * Builds a fresh ImmutableList per call from newly constructed PageSummary wrappers, so none
     * is null for ImmutableList.copyOf and the returned list cannot be modified.
     */
    @Override
    public ImmutableList getPosts() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(1097546742);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new PageSummary(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    public FeedListModel(ElementNode node) {
        super(node);
    }
}
