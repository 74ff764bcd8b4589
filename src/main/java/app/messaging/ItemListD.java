/*
 * Produces an immutable list of MediaCollectionHolder wrappers from the child collection, one per
 * element, built fresh on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListD extends BaseModel2 implements ItemsProvider {

    @Override
    public ImmutableList getItems() {
        AbstractCollection c = BaseModel2.getChildCollection(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            // Each wrapper is made from the element nextElement returns, and that call must also
            // move the iterator forward.
            listCopier.add(new MediaCollectionHolder(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    public ItemListD(ElementNode node) {
        super(node);
    }
}
