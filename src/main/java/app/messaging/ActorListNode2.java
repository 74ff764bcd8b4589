/*
 * Turns the wrapped tree's node list into an immutable list of ActorRefNode wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActorListNode2 extends BaseModel2 implements HasActorList {
    @Override
    public ImmutableList getItems() {
        // The list comes from the inherited getTreeNodeList, and every element becomes a new
        // ActorRefNode in iteration order. The result is a new immutable copy on every call.
        AbstractCollection nodeList = getTreeNodeList(this);
        AbstractCollection newList = ListCopier2.newList(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            newList.add(new ActorRefNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(newList);
    }

    public ActorListNode2(ElementNode tree) {
        super(tree);
    }
}
