/*
 * Maps a keyed tree list to AltTextModel wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ImageListModel extends BaseModel2 implements NamedListHolder3 {
    /**
     * Each call wraps every element in a new AltTextModel and copies the results into an
     * ImmutableList, so the list is rebuilt each time and is read-only for callers.
     */
    @Override
    public ImmutableList getImages() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(-1392432350);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new AltTextModel(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    public ImageListModel(ElementNode node) {
        super(node);
    }
}
