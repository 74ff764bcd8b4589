/*
 * Turns the node's list from BaseModel2.getNodeList into AvatarHomeRoot wrappers;
 * KeyValueModel.getPayload returns this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PayloadListModel extends BaseModel2 implements PayloadNode3 {
    public PayloadListModel(ElementNode node) {
        super(node);
    }

    /**
     * Unlike the keyed lists, the source comes from the base class helper; each element is wrapped
     * anew and the results are frozen with ImmutableList.copyOf.
     */
    @Override
    public ImmutableList getNodes() {
        AbstractCollection nodeList = BaseModel2.getNodeList(this);
        AbstractCollection newListFrom = ListCopier2.newListFrom(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode nextElement = MessagingHelpers2.nextNode(iterator);
            newListFrom.add(new AvatarHomeRoot(nextElement));
        }
        return ImmutableList.copyOf(newListFrom);
    }
}
