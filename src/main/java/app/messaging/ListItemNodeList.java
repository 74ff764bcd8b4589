/*
 * Turns the node's list, read via BaseModel2.getNodeList, into ContentHolderNode2 wrappers;
 * BodyHolderModel.getBody returns this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListItemNodeList extends BaseModel2 implements NodeListContainer {
    /**
     * Collects a new wrapper per source element and copies them into an ImmutableList, so callers
     * cannot alter the result; an empty source skips the loop.
     */
    @Override
    public ImmutableList getNodes() {
        AbstractCollection nodeList = BaseModel2.getNodeList(this);
        AbstractCollection newListFrom = ListCopier2.newListFrom(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new ContentHolderNode2(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    public ListItemNodeList(ElementNode node) {
        super(node);
    }
}
