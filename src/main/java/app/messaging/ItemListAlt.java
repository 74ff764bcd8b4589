/*
 * Turns the nodes returned by MessagingUiHelpers.getNodeListB into CallTargetUnion wrappers and
 * returns an immutable list of them, keeping iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListAlt extends BaseModel2 implements ItemListAltModel {
    @Override
    public ImmutableList getItems() {
        AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
        // ListCopier2 derives the gathering collection from the source, which this method only
        // iterates.
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new CallTargetUnion(node));
        }
        return ImmutableList.copyOf(copy);
    }

    public ItemListAlt(ElementNode realm){
        super(realm);
    }
}
