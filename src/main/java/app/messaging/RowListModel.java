/*
 * Maps a keyed tree list to IdMessageModel wrappers; it is reached via BoxHolderModel and then
 * RowHolderModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RowListModel extends BaseModel2 implements ItemListNode {
    public RowListModel(ElementNode node) {
        super(node);
    }

    /**
     * Each call wraps every element anew and copies them into an ImmutableList, so results are not
     * cached and cannot be changed by the caller.
     */
    @Override
    public ImmutableList getItemList() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(112056359);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new IdMessageModel(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }
}
