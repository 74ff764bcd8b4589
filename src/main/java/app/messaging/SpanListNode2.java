/*
 * Combines a list of spans with one string. getSpans rebuilds an immutable list of SpanNode
 * wrappers from the node's children, in node order, and the list is empty when there are no
 * children. getSpanText is not a keyed read; MessengerUtils.getDisplayName answers it from this
 * model.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SpanListNode2 extends BaseModel2 implements RangeBase {
    public SpanListNode2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ImmutableList getSpans() {
        AbstractCollection nodes = this.treeReader.getNodeList(-938283306);
        AbstractCollection models = CollectionHelpers.newSizedCollection(nodes);
        Iterator iterator = nodes.iterator();
        // Wrap every child node in its model.
        while (iterator.hasNext()) {
            ElementNode elementNode = MessagingHelpers2.nextNode(iterator);
            models.add(new SpanNode(elementNode));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public final String getSpanText() {
        return MessengerUtils.getDisplayName(this);
    }
}
