/*
 * Wraps every child node as a ContactItemWrapper2, which leads on to ContactItemHolder2 and
 * ContactItem2, and returns the wrappers as an immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContactItemWrapperList extends BaseModel2 implements RoleListProvider {
    @Override
    public ImmutableList getRoles() {
        // Entries come from getChildNodes, not from a named field, and keep iterator order.
        AbstractCollection nodeList = BaseModel2.getChildNodes(this);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new ContactItemWrapper2(node));
        }
        return ImmutableList.copyOf(copy);
    }

    public ContactItemWrapperList(ElementNode realm){
        super(realm);
    }
}
