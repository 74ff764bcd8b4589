/*
 * Reads one named list field, wraps each node as a MessageNode, and returns an immutable list that
 * keeps the source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageNodeList extends BaseModel2 implements ChangeListProvider {
    @Override
    public ImmutableList getChanges() {
        // Reads by field key rather than by child nodes. The ListCopier2 collection gathers the
        // wrappers.
        AbstractCollection nodeList = this.realm.getNodeListField(1443265168);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new MessageNode(node));
        }
        return ImmutableList.copyOf(copy);
    }

    public MessageNodeList(ElementNode realm){
        super(realm);
    }
}
