/*
 * Builds an immutable list with one ContactItemContainer per child node, in the order the child
 * collection iterates. Each element leads down through several wrappers to the ContactItem2
 * values. Every call makes a new list and new wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContactItemContainerList extends BaseModel2 implements SessionListProvider {
    @Override
    public ImmutableList getSessions() {
        AbstractCollection nodeList = BaseModel2.getChildNodes(this);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new ContactItemContainer(node));
        }
        return ImmutableList.copyOf(copy);
    }

    public ContactItemContainerList(ElementNode realm){
        super(realm);
    }
}
