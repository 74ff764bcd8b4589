/*
 * Wraps each node from MessagingUiHelpers.getNodeListB as a ViewNode, in iteration order, and
 * returns them frozen in an ImmutableList. Each call builds new wrapper objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ViewListNode extends BaseModel2 implements ItemCollectionBase2 {
    @Override // app.messaging.ItemCollectionBase2
    public ImmutableList getItems() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copyOf = ListCopier2.createList(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            copyOf.add(new ViewNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(copyOf);
    }

    public ViewListNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
