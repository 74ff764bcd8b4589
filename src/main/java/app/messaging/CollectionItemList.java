/*
 * Wraps each node from MessagingUiHelpers.getNodeListB in an IdContainer2 and returns the wrappers
 * as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CollectionItemList extends BaseModel2 implements CollectionItemListSource {
    @Override
    public ImmutableList getCollectionItems() {
        // The source list comes from a helper that is given this model, not from a keyed read.
        // Wrapping follows iteration order, and no nodes means an empty list.
        AbstractCollection collection = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection collection1 = ListCopier2.createSizedList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            collection1.add(new IdContainer2(h));
        }
        return ImmutableList.copyOf(collection1);
    }

    public CollectionItemList(ElementNode h) {
        super(h);
    }
}
