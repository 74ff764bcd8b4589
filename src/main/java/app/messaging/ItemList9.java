/*
 * Exposes display text and a list of ItemEntry3 views built from CommonHelpers.getListFieldOne, in
 * iteration order. StoryInfo.getTextItems creates it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList9 extends BaseModel2 implements ItemListSource3 {
    @Override
    public ImmutableList getItems() {
        AbstractCollection collection = CommonHelpers.getListFieldOne(this);
        AbstractCollection listCopy = ListCopier2.createCopy(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode node2 = MessagingHelpers2.nextElement(iterator);
            listCopy.add(new ItemEntry3(node2));
        }
        // copyOf snapshots listCopy, so the returned list is unaffected by any later change to
        // that collection.
        return ImmutableList.copyOf(listCopy);
    }

    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public ItemList9(ElementNode node) {
        super(node);
    }
}
