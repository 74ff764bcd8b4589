/*
 * A media experience node. It exposes a list of sub-items wrapped as VideoNodeHolder, and an
 * optional tracks child read by field id and wrapped as SourceItemHolderNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaItemListNode extends BaseModel2 implements MediaItemListParent {
    @Override
    public ImmutableList getMediaItems() {
        AbstractCollection collection = CommonHelpers.getSubItems(this);
        // Items keep the order of the helper's collection. The result is a new immutable copy,
        // which is empty when there are no sub-items.
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextNode(it);
            list.add(new VideoNodeHolder(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public SourceItemHolderParent getTracks() {
        // Returns null when the field has no node.
        ElementNode nodeField = tree.getNodeField(912705522);
        if (nodeField != null) {
            return new SourceItemHolderNode(nodeField);
        }
        return null;
    }

    public MediaItemListNode(ElementNode node) {
        super(node);
    }
}
