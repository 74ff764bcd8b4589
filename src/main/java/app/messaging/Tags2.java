/*
 * Turns the child node list that BaseModel2.getNodeTrees returns into an immutable list of Badge7
 * wrappers, one for each child, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Tags2 extends BaseModel2 implements ParticipantListType {
    public Tags2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ImmutableList getLabels() {
        AbstractCollection nodeList = BaseModel2.getNodeTrees(this);
        AbstractCollection result = ListCopier2.newSizedCollection(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            result.add(new Badge7(MessagingHelpers2.nextElement(it)));
        }
        // A fresh list is built on every call, and an empty source list gives an empty result.
        return ImmutableList.copyOf(result);
    }
}
