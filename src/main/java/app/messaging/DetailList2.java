/*
 * Turns the node list under a fixed key into an immutable list of Detail entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DetailList2 extends BaseModel2 implements EntryList8 {

    @Override
    public ImmutableList getEntries() {
        AbstractCollection nodeList = ModelRuntime.getNodeList(-1068345096);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextElement(it);
            // Each call wraps every node in a new Detail. The immutable copy stops callers from
            // changing the returned list.
            createCopy.add(new Detail(elementNode));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public DetailList2(ElementNode elementNode) {
        super(elementNode);
    }
}
