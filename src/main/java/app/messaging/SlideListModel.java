/*
 * Maps a keyed tree list to SlideNode wrappers; SlideHolderModel.getListProvider returns this
 * class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SlideListModel extends BaseModel2 implements ImmutableListProvider {
    /**
     * Each call creates new SlideNode wrappers for all source elements and copies them into an
     * ImmutableList, so nothing is cached and the returned list cannot be changed.
     */
    @Override
    public ImmutableList getImmutableList() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(-1068799382);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new SlideNode(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    public SlideListModel(ElementNode node) {
        super(node);
    }
}
