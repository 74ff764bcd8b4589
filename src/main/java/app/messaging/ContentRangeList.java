/*
 * Turns the range collection of a wrapped node into an immutable list of ContentRangeItem views,
 * and exposes the node's text.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContentRangeList extends BaseModel2 implements ContentNodeList {
    @Override
    public ImmutableList getItems() {
        AbstractCollection collection = CommonHelpers.getRanges(this);
        // The list is rebuilt on every call, so callers get new wrapper objects each time. An
        // empty range collection gives an empty immutable list.
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextNode(it);
            list.add(new ContentRangeItem(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getText() {
        return MessengerUtils.getText(this);
    }

    public ContentRangeList(ElementNode node) {
        super(node);
    }
}
