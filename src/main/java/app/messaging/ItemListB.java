/*
 * Turns this node's child collection into an immutable item list of CaptionHolder6 wrappers,
 * rebuilt on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListB extends BaseModel2 implements ItemListProvider {

    @Override
    public ImmutableList getItems() {
        // The collection is used without a null check, so getChildCollection must return a
        // collection, possibly empty, for this to work.
        AbstractCollection c = BaseModel2.getChildCollection(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new CaptionHolder6(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    public ItemListB(ElementNode node) {
        super(node);
    }
}
