/*
 * Maps each item of an update aimed at this visitor's position through ItemMapper with the stored
 * mapper and resolver. If any item comes back as a different object, the whole mapped list is
 * stored in updates under the update's index. accept always returns false.
 */
package app.messaging;

import android.util.SparseArray;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class ListItemVisitor implements ItemVisitor {
    public int position;
    public SparseArray updates;
    public MapperContext mapper;
    public MapperCallback resolver;

    @Override
    public boolean accept(int next, Object updateItem) {
        if (VisitorUtil.isTarget(updateItem, this.position, next)) {
            // Unlike IdMatchVisitor, the update is cast straight to a List here.
            List listItems = (List) updateItem;
            AbstractCollection list = CollectionFactory.newArrayList();
            Iterator iterator = listItems.iterator();
            boolean hasChange = false;
            while (iterator.hasNext()) {
                GarvoriaTemplate listItem = UiHelpers3.nextItem(iterator);
                MapperCallback resolver = this.resolver;
                GarvoriaTemplate mapped = ItemMapper.map(this.mapper, resolver, listItem);
                list.add(mapped);
                // Changes are detected by object identity, so an equal but newly built item still
                // counts as replaced.
                if (listItem != mapped) {
                    hasChange = true;
                }
            }
            // Only record the list when at least one item was replaced
            if (hasChange) {
                this.updates.put(next, list);
            }
        }
        // Returns false even after recording changes; the result is only the entry left in
        // updates.
        return false;
    }
}
