/*
 * Builds an immutable list of SpanSliceItem views from the node's ranges, and exposes the node's
 * text. It follows ContentRangeList with a different item type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SpanSliceList extends BaseModel2 implements SpanSliceListParent {
    @Override
    public ImmutableList getItems() {
        AbstractCollection collection = CommonHelpers.getRanges(this);
        // A fresh list is built on each call, so item wrappers are never shared between calls. An
        // empty range collection gives an empty list.
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextNode(it);
            list.add(new SpanSliceItem(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getText() {
        return MessengerUtils.getText(this);
    }

    public SpanSliceList(ElementNode node) {
        super(node);
    }
}
