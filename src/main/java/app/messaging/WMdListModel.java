/*
 * Exposes the node's list as IdentifiedHolder2 wrappers, read through BaseModel2.getNodeList
 * rather than by a keyed field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class WMdListModel extends BaseModel2 implements ListHolderA4 {
    public WMdListModel(ElementNode node) {
        super(node);
    }

    /**
     * Builds a fresh ImmutableList on every call; each element is a newly constructed
     * IdentifiedHolder2, so none is null, which ImmutableList.copyOf would reject.
     */
    @Override
    public ImmutableList getItemsA() {
        AbstractCollection nodeList = BaseModel2.getNodeList(this);
        AbstractCollection newListFrom = ListCopier2.newListFrom(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new IdentifiedHolder2(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }
}
