/*
 * Models a paged list of links. getLinks turns each child node under the links key into a
 * LinkItem6, and getCount and getCursor expose the total and the paging cursor. hasCount lets
 * callers tell a missing count from a stored zero.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkList11 extends BaseModel implements Entries3 {
    @Override
    public ImmutableList getLinks() {
        AbstractCollection linksCollection = this.modelRuntime.getTreeList(-1513641622);
        AbstractCollection linksList = ListCopier2.createListFor(linksCollection);
        Iterator iterator = linksCollection.iterator();
        while (iterator.hasNext()) {
            ElementNode linkNode = MessagingHelpers2.nextTree(iterator);
            linksList.add(new LinkItem6(linkNode));
        }
        // Each call builds fresh LinkItem6 wrappers in the ListCopier2 list and returns an
        // immutable copy, so an empty source gives an empty result.
        return ImmutableList.copyOf(linksList);
    }

    @Override
    public int getCount() {
        return this.modelRuntime.getIntValue(-1310734675);
    }

    @Override
    public String getCursor() {
        return this.modelRuntime.getStringValue(1605650384);
    }

    @Override
    public boolean hasCount() {
        return this.modelRuntime.hasFieldValue(-1310734675);
    }

    public LinkList11(ElementNode rootNode) {
        super(rootNode);
    }
}
