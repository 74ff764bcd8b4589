/*
 * Wraps each child node of this model in an OptionalTimestampStamp and returns a new ImmutableList
 * on each call. Reaching a StoryNode then takes two more null-checked steps per item.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TimestampStampList extends BaseModel2 implements ListSource10 {
    @Override
    public ImmutableList getItems() {
        AbstractCollection nodes = getChildNodes(this);
        AbstractCollection list = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            list.add(new OptionalTimestampStamp(ResultWrapper.nextElement(iterator)));
        }
        return ImmutableList.copyOf(list);
    }

    public TimestampStampList(ElementNode node) {
        super(node);
    }
}
