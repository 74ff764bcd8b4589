/*
 * Exposes a list of ContextNode wrappers built from one keyed tree list, plus an optional label
 * child that is wrapped as a ContextNodeHolder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContextList extends BaseModel2 implements ListHolder22 {
    @Override
    public ImmutableList getItems() {
        // Wraps each node in iteration order and freezes the result, so three nodes give three
        // ContextNode objects and an empty source gives an empty list.
        AbstractCollection collection = ModelRuntime.getTreeList(549074779);
        AbstractCollection collection1 = ListCopier2.createSizedList(collection);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            collection1.add(new ContextNode(h));
        }
        return ImmutableList.copyOf(collection1);
    }

    @Override
    public LabelSource getLabelSource() {
        // Uses the same key that ContextEntry reads for getInfoB, and returns null when the
        // subtree is absent.
        ElementNode h = ModelRuntime.getTree(110371416);
        if (h != null) {
            return new ContextNodeHolder(h);
        }
        return null;
    }

    public ContextList(ElementNode h) {
        super(h);
    }
}
