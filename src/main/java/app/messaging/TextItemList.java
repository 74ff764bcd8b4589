/*
 * Exposes display text plus a list of TargetSummaryItem views, one for each node from
 * CommonHelpers.getListFieldOne, in iteration order. It has the same shape as ItemList9 but uses a
 * different item wrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextItemList extends BaseModel2 implements TextItemListSource {
    @Override
    public ImmutableList getItems() {
        AbstractCollection collection = CommonHelpers.getListFieldOne(this);
        AbstractCollection listCopy = ListCopier2.createCopy(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode node2 = MessagingHelpers2.nextElement(iterator);
            listCopy.add(new TargetSummaryItem(node2));
        }
        // copyOf snapshots listCopy, so later changes to that collection don't reach the returned
        // list.
        return ImmutableList.copyOf(listCopy);
    }

    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextItemList(ElementNode node) {
        super(node);
    }
}
