/*
 * Lists summaries by wrapping each node of BaseModel2.getNodeCollection as a CountContainer. It
 * also reports a count through MessengerUtils.readIntSettingB and whether one total key holds a
 * value.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SummaryList extends BaseModel2 implements SummaryListModel {

    @Override
    public final ImmutableList getSummaries() {
        AbstractCollection abstractCollection = BaseModel2.getNodeCollection(this);

        AbstractCollection copy = ListCopier2.createCopy(abstractCollection);
        Iterator it = abstractCollection.iterator();

        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new CountContainer(node));
        }

        ImmutableList<CountContainer> objects = ImmutableList.copyOf(copy);

        return objects;
    }

    @Override
    public final boolean hasTotal() {
        // Reports only whether the key holds a value; no getter shown here returns that value
        // itself.
        return this.modelRuntime.hasFieldValue(94851343);
    }

    @Override
    public final int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public SummaryList(ElementNode element) {
        super(element);
    }
}
