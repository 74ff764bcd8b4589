/*
 * Builds an immutable list of NamedRefHolder2 models, one for each node that getNodeList returns
 * for this model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NamedIdList extends BaseModel2 implements ListHolderT {

     @Override
     public ImmutableList getItemsL() {
         AbstractCollection namedIdItem = getNodeList(this);
         AbstractCollection namedRefs = CollectionHelpers.newList(namedIdItem);
         Iterator iterator = namedIdItem.iterator();

        // Wrappers are created anew on each call; copyOf then freezes the list and throws on a
        // null element.
        while (iterator.hasNext()) {
            namedRefs.add(new NamedRefHolder2(NodeUtils.nextNode(iterator)));
        }

        return ImmutableList.copyOf(namedRefs);
    }


    public NamedIdList(ElementNode node) {
        super(node);
    }
}
