/*
 * Wraps each node stored under one key as a ParentWrapper. The wrappers are appended in iteration
 * order to the collection from ListCopier2.createList and then frozen with ImmutableList.copyOf,
 * so each call builds new wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChildListNode3 extends BaseModel2 implements IdListBase {
    @Override // app.messaging.IdListBase
    public ImmutableList getMedia() {
        AbstractCollection nodes = element.getNodes(179721967);
        AbstractCollection copyOf = ListCopier2.createList(nodes);
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            copyOf.add(new ParentWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(copyOf);
    }

    public ChildListNode3(ElementNode backingRecord) {
        super(backingRecord);
    }
}
