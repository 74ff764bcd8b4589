/*
 * Turns the node's ranges into an immutable list of FallbackNodeImpl views and exposes the node's
 * text, following the same pattern as the other range lists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SpanListNodeImpl extends BaseModel2 implements SpanListParent {
    @Override
    public ImmutableList getItems() {
        AbstractCollection collection = CommonHelpers.getRanges(this);
        // The list is built on each call in collection order; an empty range collection gives an
        // empty list.
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextNode(it);
            list.add(new FallbackNodeImpl(node));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getText() {
        return MessengerUtils.getText(this);
    }

    public SpanListNodeImpl(ElementNode node) {
        super(node);
    }
}
