/*
 * Models one record: flags and a name read directly by key, a list of TimedRecordModel entries,
 * and an optional WMdListModel header; only the id comes from ContinuationHelper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RecordModel extends BaseModel2 implements ItemModel5 {
    /**
     * Wraps every element of the keyed tree list as a TimedRecordModel and returns a new
     * ImmutableList, with new wrapper objects, on each call.
     */
    @Override
    public ImmutableList getEntries() {
        AbstractCollection treeList = this.modelRuntime.getTreeList(-726452311);
        AbstractCollection newListFrom = ListCopier2.newListFrom(treeList);
        Iterator iterator = treeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new TimedRecordModel(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    @Override
    public boolean isVerified() {
        return this.modelRuntime.getBoolean(943318693);
    }

    @Override
    public boolean isEnabled() {
        return this.modelRuntime.getBoolean(-782016992);
    }

    @Override
    public boolean isHidden() {
        return this.modelRuntime.getBoolean(-2037306270);
    }

    /**
     * The id is computed by ContinuationHelper.getIdString from the whole model, not fetched by a
     * key like the other fields.
     */
    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public boolean hasImage() {
        return this.modelRuntime.getBoolean(1288758779);
    }

    @Override
    public String getName() {
        return this.modelRuntime.getString(412152791);
    }

    public RecordModel(ElementNode node) {
        super(node);
    }

    /**
     * Returns null when the header node is absent, so callers must check before use.
     */
    @Override
    public ListHolderA4 getHeader() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(1559801053);
        if (treeNode != null) {
            return new WMdListModel(treeNode);
        }
        return null;
    }
}
