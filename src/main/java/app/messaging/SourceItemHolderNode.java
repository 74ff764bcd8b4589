/*
 * Builds an immutable list of NamedSourceHolderNode views from the item list found by
 * BaseModel2.getItemList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SourceItemHolderNode extends BaseModel2 implements SourceItemHolderParent {
    @Override
    public ImmutableList getSourceItems() {
        AbstractCollection collection = BaseModel2.getItemList(this);
        // A fresh list is built per call, with one holder per element in iteration order. An empty
        // item list gives an empty result.
        AbstractCollection list = ListCopier2.newSizedList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextNode(it);
            list.add(new NamedSourceHolderNode(node));
        }
        return ImmutableList.copyOf(list);
    }

    public SourceItemHolderNode(ElementNode node) {
        super(node);
    }
}
