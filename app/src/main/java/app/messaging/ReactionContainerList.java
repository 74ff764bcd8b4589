/*
 * Produces an immutable list with one ReactionContainerHolder per child node, in iteration order.
 * Each holder then yields its ReactionContainer through getLimit.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionContainerList extends BaseModel2 implements TokenListProvider {
    @Override
    public ImmutableList getTokens() {
        AbstractCollection nodeList = BaseModel2.getChildNodes(this);
        // ListCopier2 derives, from the child collection, the collection that gathers the wrappers
        // before Guava copies it.
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new ReactionContainerHolder(node));
        }
        return ImmutableList.copyOf(copy);
    }

    public ReactionContainerList(ElementNode realm){
        super(realm);
    }

}
