/*
 * Exposes this node's child collection as an action list, wrapping each child in a MetaHolder3 and
 * building a new list on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListA extends BaseModel2 implements ActionListProvider {

    @Override
    public ImmutableList getActions() {
        AbstractCollection c = BaseModel2.getChildCollection(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new MetaHolder3(MessagingHelpers2.nextElement(it)));
        }
        // An empty child collection gives an empty immutable list rather than null.
        return ImmutableList.copyOf(listCopier);
    }

    public ItemListA(ElementNode node) {
        super(node);
    }
}
