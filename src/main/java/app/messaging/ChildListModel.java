/*
 * Holds a keyed list whose elements become ChildNode wrappers; MediaHolderModel.getMedia returns
 * this model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChildListModel extends BaseModel2 implements ChildListNode4 {
    public ChildListModel(ElementNode node) {
        super(node);
    }

    /**
     * Rebuilds the list on each call, wrapping each element taken through
     * MessagingHelpers2.nextNode, and freezes the result with ImmutableList.copyOf so callers
     * cannot add or remove items.
     */
    @Override
    public ImmutableList getItems() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(-1386084775);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new ChildNode(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }
}
