/*
 * Wraps each child node of this model in an OptionalTimestampNode and returns a new ImmutableList
 * on each call. Reaching a StoryNode then takes two more null-checked steps per item.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TimestampNodeList extends BaseModel2 implements ListSource5 {
    @Override
    public ImmutableList getItems() {
        AbstractCollection nodes = getChildNodes(this);
        AbstractCollection list = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            list.add(new OptionalTimestampNode(ResultWrapper.nextElement(iterator)));
        }
        return ImmutableList.copyOf(list);
    }

    public TimestampNodeList(ElementNode node) {
        super(node);
    }
}
