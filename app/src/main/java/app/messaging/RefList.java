/*
 * Builds an immutable list of RefIdHolder models from the nodes that
 * MessagingUiHelpers.getNodeListB returns for this model; Story2.getRefs wraps its node in this
 * type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RefList extends BaseModel2 implements RefListView {

     @Override
     public ImmutableList getItems() {
         AbstractCollection items = MessagingUiHelpers.getNodeListB(this);
         AbstractCollection refItems = CollectionHelpers.newList(items);
         Iterator iterator = items.iterator();

        // New wrappers are made on every call, and copyOf throws on a null element.
        while (iterator.hasNext()) {
            refItems.add(new RefIdHolder(NodeUtils.nextNode(iterator)));
        }

        return ImmutableList.copyOf(refItems);
    }


    public RefList(ElementNode node) {
        super(node);
    }
}
