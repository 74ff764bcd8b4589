/*
 * Maps a keyed tree list to HandleNodeModel wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BadgeListModel extends BaseModel2 implements TagListHolder {
    public BadgeListModel(ElementNode node) {
        super(node);
    }

    /**
     * Each call wraps every source element in a new HandleNodeModel and freezes the result with
     * ImmutableList.copyOf; the wrappers are new objects, so none is null, and the caller cannot
     * change the list.
     */
    @Override
    public ImmutableList getTags() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(-569459434);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new HandleNodeModel(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }
}
