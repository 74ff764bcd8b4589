/*
 * Turns the node's child list, taken from BaseModel2.getChildNodes, into an immutable list of
 * ItemNode20 views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList32 extends BaseModel2 implements ChildRef2 {
    @Override
    public ImmutableList getItems() {
        // One wrapper is appended per child in iteration order, so three children give three
        // ItemNode20 entries. copyOf then freezes the result.
        AbstractCollection childNodes = BaseModel2.getChildNodes(this);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(childNodes);
        Iterator iterator = childNodes.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            mutableCopy.add(new ItemNode20(h));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    public ItemList32(ElementNode h) {
        super(h);
    }
}
