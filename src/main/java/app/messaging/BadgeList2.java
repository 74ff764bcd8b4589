/*
 * Turns the node list stored under a fixed key into an immutable list of Badge2 views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BadgeList2 extends BaseModel2 implements ListHolder6 {

    @Override
    public ImmutableList getEntries() {
        AbstractCollection nodeList = ModelRuntime.getNodeList(1308496904);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextElement(it);
            // A fresh Badge2 is made per node on every call. ImmutableList.copyOf fixes the
            // snapshot, and the wrappers are never null.
            createCopy.add(new Badge2(elementNode));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public BadgeList2(ElementNode elementNode) {
        super(elementNode);
    }
}
