/*
 * Turns the node's list from BaseModel2.getNodeList into HolderNodeModel wrappers;
 * CountsHolderModel.getCounts returns this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountListModel extends BaseModel2 implements CountListNode3 {
    /**
     * Builds a new ImmutableList on every call; each element is a freshly constructed wrapper, so
     * the copy never meets a null element.
     */
    @Override
    public ImmutableList getNodes() {
        AbstractCollection nodeList = BaseModel2.getNodeList(this);
        AbstractCollection newListFrom = ListCopier2.newListFrom(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new HolderNodeModel(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }

    public CountListModel(ElementNode node) {
        super(node);
    }
}
