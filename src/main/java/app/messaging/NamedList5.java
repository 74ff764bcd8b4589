/*
 * Turns every child of this node, from BaseModel2.getChildren, into a NamedOwnerHolder and returns
 * them as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NamedList5 extends BaseModel2 implements StickerModel4 {
    public NamedList5(ElementNode root) {
        super(root);
    }

    @Override
    public ImmutableList getNamedItems() {
        AbstractCollection children = BaseModel2.getChildren(this);
        AbstractCollection parsed = ListCopier2.copyToList(children);
        // Wrappers are appended in the iterator's order, and the list is rebuilt on every call.
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            parsed.add(new NamedOwnerHolder(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(parsed);
    }
}
