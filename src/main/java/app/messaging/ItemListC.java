/*
 * Converts the child collection into an immutable list of TextHolder18 wrappers; an empty
 * collection gives an empty list, and each call builds a new one.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListC extends BaseModel2 implements ItemCollectionProvider {

    @Override
    public ImmutableList getItems() {
        AbstractCollection c = BaseModel2.getChildCollection(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new TextHolder18(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    public ItemListC(ElementNode node) {
        super(node);
    }
}
