/*
 * Pairs a list of ActionLinkHolder wrappers, built from BaseModel2.getNodeCollection in iteration
 * order, with a count read through MessengerUtils.readIntSettingB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountedItemList extends BaseModel2 implements CountedList2 {

    @Override
    public final ImmutableList getList() {
        AbstractCollection abstractCollection = BaseModel2.getNodeCollection(this);

        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new ActionLinkHolder(node));
        }

        ImmutableList<ActionLinkHolder> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    @Override
    public final int getCount() {
        // The count is not derived from getList, so do not treat it as the list size.
        return MessengerUtils.readIntSettingB(this);
    }

    public CountedItemList(ElementNode element) {
        super(element);
    }
}
