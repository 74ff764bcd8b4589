/*
 * Maps a keyed collection of element nodes to an immutable history list of ValueNodeHolder views,
 * in iteration order, so each history entry exposes its state through getState.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValueNodeList extends BaseModel2 implements HistoryListProvider {
    @Override
    public final ImmutableList getHistory() {
        AbstractCollection collection = ModelRuntime.getCollection(-479234103);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            // New holders are built on every call and nothing is cached, so the list reflects the
            // collection as read at that moment.
            mutableCopy.add(new ValueNodeHolder(nextElement));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public ValueNodeList(ElementNode elementNode) {
        super(elementNode);
    }
}
