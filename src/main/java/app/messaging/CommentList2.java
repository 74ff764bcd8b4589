/*
 * Wraps a node that holds a list of child nodes and an optional sub-node. getComments turns each
 * child into a Sticker2 and returns them as an immutable list; getReply wraps the sub-node as a
 * Caption7.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CommentList2 extends BaseModel2 implements CommentListApi {
    public CommentList2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ImmutableList getComments() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        // The result collection is created from the source list and then filled in the source's
        // iteration order.
        AbstractCollection result = ListCopier2.newSizedCollection(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            result.add(new Sticker2(MessagingHelpers2.nextElement(it)));
        }
        // ImmutableList.copyOf keeps that order. An empty source gives an empty list, and every
        // call builds new wrappers.
        return ImmutableList.copyOf(result);
    }

    @Override
    public final CaptionApi getReply() {
        ElementNode propTree = ElementNode.subtreeOf(this);
        if (propTree != null) {
            return new Caption7(propTree);
        }
        return null;
    }
}
