/*
 * Builds an immutable list of ItemRef4 wrappers from a keyed collection, not from child nodes as
 * the other list models do.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList28 extends BaseModel2 implements ItemListModel6 {
    public ItemList28(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection collectionValue = ModelRuntime.getCollectionValue(498897957);
        AbstractCollection newCollection = ListCopier2.newCollection(collectionValue);
        // Order is kept, so a collection of two nodes yields two ItemRef4 in that order. An empty
        // collection adds nothing to the new one.
        Iterator it = collectionValue.iterator();
        while (it.hasNext()) {
            newCollection.add(new ItemRef4(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(newCollection);
    }
}
