/*
 * Turns each child node into a CallInviteLinkWrapper and returns the wrappers as an immutable
 * list, in the order the child collection iterates.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CallInviteLinkList extends BaseModel2 implements MediaListProvider {
    @Override
    public ImmutableList getMediaItems() {
        AbstractCollection nodeList = BaseModel2.getChildNodes(this);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new CallInviteLinkWrapper(node));
        }
        // Guava's copy freezes the gathered wrappers, so callers cannot alter the result.
        return ImmutableList.copyOf(copy);
    }

    public CallInviteLinkList(ElementNode realm){
        super(realm);
    }
}
