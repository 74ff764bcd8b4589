/*
 * Wraps each node from MessagingUiHelpers.getNodeListB as a RangeHolder6, in iteration order, and
 * returns an immutable copy. An empty node collection gives an empty list, and every call builds
 * new wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RangesWrapper extends BaseModel2 implements RangesModel {
    @Override
    public ImmutableList getItemsO() {
        AbstractCollection raw = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection list = ListCopier2.newSizedList(raw);
        Iterator iter = raw.iterator();
        while (iter.hasNext()) {
            ElementNode elem = MessagingHelpers2.nextNode(iter);
            list.add(new RangeHolder6(elem));
        }
        return ImmutableList.copyOf(list);
    }

    public RangesWrapper(ElementNode model) {
        super(model);
    }
}
