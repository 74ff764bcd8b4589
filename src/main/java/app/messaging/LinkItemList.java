/*
 * Turns the collection from MessagingUiHelpers.getNodeListB into an immutable list of LinkItemNode
 * wrappers, keeping iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkItemList
extends BaseModel2
implements LinkItemListInterface {
    @Override
    public ImmutableList getLinkItemsList() {
        AbstractCollection source = MessagingUiHelpers.getNodeListB(this);
        // The collection from ListCopier2.createCopy receives one wrapper per source element, and
        // an empty source yields an empty immutable list.
        AbstractCollection result = ListCopier2.createCopy(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextElement(iterator);
            result.add(new LinkItemNode(child));
        }
        return ImmutableList.copyOf(result);
    }

    public LinkItemList(ElementNode tree) {
        super(tree);
    }
}
