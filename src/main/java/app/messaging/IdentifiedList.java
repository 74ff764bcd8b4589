/*
 * Converts the node collection from MessagingUiHelpers.getNodeListB into IdentifiedNamed wrappers
 * and returns them as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IdentifiedList extends BaseModel2 implements LinkModel10 {
    public IdentifiedList(ElementNode root) {
        super(root);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection children = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection parsed = ListCopier2.copyToList(children);
        // Wrappers keep the iterator's order; since nothing is cached, each call re-reads the
        // nodes and allocates new wrappers.
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            parsed.add(new IdentifiedNamed(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(parsed);
    }
}
