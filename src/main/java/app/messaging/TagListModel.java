/*
 * Maps a keyed tree list to LocationModel wrappers; CoverHolderModel.getCover returns this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagListModel extends BaseModel2 implements TagListNode9 {
    public TagListModel(ElementNode node) {
        super(node);
    }

    /**
     * A new ImmutableList with new LocationModel objects is built on every call and nothing is
     * cached, so keeping the returned list avoids rebuilding it.
     */
    @Override
    public ImmutableList getTags() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(-596763101);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new LocationModel(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }
}
