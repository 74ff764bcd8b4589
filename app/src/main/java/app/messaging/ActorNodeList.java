/*
 * Turns each child node of this model into an OptionalActorNode and returns them together as an
 * ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActorNodeList extends BaseModel2 implements ListSource11 {
    @Override
    public ImmutableList getItems() {
        AbstractCollection nodes = getChildNodes(this);
        AbstractCollection list = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            list.add(new OptionalActorNode(ResultWrapper.nextElement(iterator)));
        }
        // Each call builds fresh wrappers and a new immutable copy. With no children the loop
        // never runs, and the result is an empty list.
        return ImmutableList.copyOf(list);
    }

    public ActorNodeList(ElementNode node) {
        super(node);
    }
}
