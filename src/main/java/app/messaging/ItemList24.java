/*
 * Wraps each node from getNodeList for this model in a ReactionEntry and returns them as an
 * immutable list. The page link is the node from ElementNode.getNodeOf, wrapped as
 * ActionLinkModel, or null when there is none.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList24 extends BaseModel2 implements ItemListView {

     @Override
     public ImmutableList getItems() {
         AbstractCollection mItems = getNodeList(this);
         AbstractCollection entries = CollectionHelpers.newList(mItems);
         Iterator iterator = mItems.iterator();

        // New wrappers are made on every call, and ImmutableList.copyOf throws if any element is
        // null.
        while (iterator.hasNext()) {
            entries.add(new ReactionEntry(NodeUtils.nextNode(iterator)));
        }

        return ImmutableList.copyOf(entries);
    }

     @Override
     public ActionLinkView getPageInfo() {
         ElementNode page = ElementNode.getNodeOf(this);

        return page !=null? new ActionLinkModel(page):null;
    }


    public ItemList24(ElementNode node) {
        super(node);
    }
}
