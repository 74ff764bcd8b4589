/*
 * Wraps every element of one tree list in the node as an ItemNode18 and returns the wrappers as an
 * ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemNodeList
    extends BaseModel2
    implements ListHolderAlt
{
    @Override
    public ImmutableList getItems() {
        AbstractCollection nodes = this.node.getTreeList(104993457);
        // The wrappers go into the collection from ListCopier2 in source order, then are frozen
        // into an ImmutableList.
        AbstractCollection result = ListCopier2.copyOf(nodes);
        Iterator iterator = nodes.iterator();

        while(iterator.hasNext()) {
            // MessagingHelpers2.nextElement advances the iterator and returns the element as an
            // ElementNode.
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new ItemNode18(node));
        }

        return ImmutableList.copyOf(result);
    }

    public ItemNodeList(ElementNode node) {
        super(node);
    }
}
