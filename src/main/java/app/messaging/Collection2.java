/*
 * Exposes a list field, two strings, a boolean and an optional header node. getItems wraps every
 * child of the list field in a Post2 and returns an immutable copy; getHeader wraps its node in a
 * Summary5 only when the node is present.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Collection2 extends BaseModel2 implements CollectionApi {
    public Collection2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ImmutableList getItems() {
        AbstractCollection nodeList = this.tree.getTreeListField(3064992);
        // ListCopier2 creates the result collection from the source list, which then gets one
        // Post2 for each child in iteration order.
        AbstractCollection result = ListCopier2.newSizedCollection(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            result.add(new Post2(MessagingHelpers2.nextElement(it)));
        }
        // Every call builds new wrappers, and an empty list field gives an empty list.
        return ImmutableList.copyOf(result);
    }

    @Override
    public final String getSubtitle() {
        return this.tree.getStringField(2122468238);
    }

    @Override
    public final PresenceDetailsType getHeader() {
        ElementNode propTree = this.tree.getTreeField(1837623320);
        if (propTree != null) {
            return new Summary5(propTree);
        }
        return null;
    }

    @Override
    public final String getFooter() {
        return this.tree.getStringField(277425268);
    }

    @Override
    public final boolean isPinned() {
        // Footer3.isPinned uses the same field id.
        return this.tree.getBooleanField(-1867169789);
    }
}
