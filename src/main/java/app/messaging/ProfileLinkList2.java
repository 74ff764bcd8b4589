/*
 * Builds an immutable list holding one CallUserInvite per child node, in child order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileLinkList2 extends BaseModel2 implements ProfileLinkListModel {
    @Override
    public ImmutableList getLinks() {
        // Child nodes come from BaseModel2.getChildNodes. ListCopier2 derives from that collection
        // the one that gathers the wrappers before Guava freezes it.
        AbstractCollection nodeList = BaseModel2.getChildNodes(this);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new CallUserInvite(node));
        }
        return ImmutableList.copyOf(copy);
    }

    public ProfileLinkList2(ElementNode realm){
        super(realm);
    }
}
