/*
 * Adapts a node to DismissStateRef: an optional ContextList child, a list of LabelWrapper2 items,
 * and promoted and dismissed flags read by fixed keys. Child and list getters read again and build
 * new wrappers on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class FeedSection extends BaseModel2 implements DismissStateRef {
    @Override
    public ListHolder22 getFeedSection() {
        // Returns null when no subtree exists under this key, so callers must check before walking
        // into the ContextList.
        ElementNode h = ModelRuntime.getTree(-352182680);
        if (h != null) {
            return new ContextList(h);
        }
        return null;
    }

    @Override
    public void clearState() {
        ModelRuntime.getString(190792385);
    }

    @Override
    public void refreshState() {
        ModelRuntime.getString(-1279865016);
    }

    @Override
    public ImmutableList getFeedItems() {
        // Each node from the keyed tree list becomes a LabelWrapper2 in iteration order. The copy
        // is immutable, and an empty source yields an empty list.
        AbstractCollection collection = ModelRuntime.getTreeList(-542637258);
        AbstractCollection collection1 = ListCopier2.createSizedList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            collection1.add(new LabelWrapper2(h));
        }
        return ImmutableList.copyOf(collection1);
    }

    @Override
    public boolean isPromoted() {
        return ModelRuntime.getBoolean(2057852070);
    }

    @Override
    public boolean hasPromoted() {
        // Checks whether the promoted key holds a value at all, so an unset flag can be told apart
        // from a stored false.
        return ModelRuntime.hasFieldValue(2057852070);
    }

    @Override
    public boolean isDismissed() {
        return ModelRuntime.getBoolean(1565553213);
    }

    public FeedSection(ElementNode h) {
        super(h);
    }
}
