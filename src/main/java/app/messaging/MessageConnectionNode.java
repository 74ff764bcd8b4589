/*
 * Connection view over an element. All of its child nodes become a list of AmountRootNode edges,
 * an owner node becomes billing info, and a count comes from a helper. Each call builds its
 * wrappers again from the backing element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MessageConnectionNode extends BaseModel2 implements MessageConnectionApi {
    public MessageConnectionNode(ElementNode element) {
        super(element);
    }

    @Override
    public ImmutableList getEdges() {
        // Every child of this node is taken, not a keyed list, so each child is treated as one
        // edge.
        AbstractCollection nodes = BaseModel2.getChildNodes(this);
        AbstractCollection result = ListCopier2.createList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new AmountRootNode(node));
        }
        return ImmutableList.copyOf(result);
    }

    @Override
    public SlotHolderF getOwner() {
        // The owner is fetched by ElementNode.getNode with no key, and a null result means there
        // is no owner.
        ElementNode node = ElementNode.getNode(this);
        if (node != null) {
            return new BillingInfoNode(node);
        }
        return null;
    }

    @Override
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }
}
