/*
 * Builds the offers list on each call: every node under the offers key becomes a new Offer in a
 * list made by ListCopier2. The list is returned as an ImmutableList copy so callers cannot change
 * it, and an empty source gives an empty list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OfferList extends BaseModel implements OfferListData {
    @Override
    public ImmutableList getOffers() {
        AbstractCollection offersCollection = this.modelRuntime.getTreeList(1941805863);
        AbstractCollection offersList = ListCopier2.createListFor(offersCollection);
        Iterator iterator = offersCollection.iterator();
        while (iterator.hasNext()) {
            ElementNode offerNode = MessagingHelpers2.nextTree(iterator);
            offersList.add(new Offer(offerNode));
        }
        return ImmutableList.copyOf(offersList);
    }

    public OfferList(ElementNode rootNode) {
        super(rootNode);
    }
}
