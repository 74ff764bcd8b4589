/*
 * Builds an immutable list of Segment wrappers, one for each node from
 * MessagingUiHelpers.getNodeListB, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Route extends BaseModel2 implements BylineList2 {
    public Route(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ImmutableList getSegments() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection result = ListCopier2.newSizedCollection(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            result.add(new Segment(MessagingHelpers2.nextElement(it)));
        }
        // Every call makes a new list of new wrappers, and an empty source gives an empty list.
        return ImmutableList.copyOf(result);
    }
}
