/*
 * Exposes a comment-order enum and a list of CommentSummary views built from a repeated node
 * field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CommentSummaryList extends BaseModel2 implements ReviewNodeModel {
    @Override
    public ReviewType getCommentOrder() {
        // Passes ReviewType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback constant.
        return (ReviewType) delegate.getEnum(-1654739261, ReviewType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getCommentSummaries() {
        // Items come from a keyed node list rather than child nodes, and each element goes
        // straight into CommentSummary with no optional layer between them.
        AbstractCollection nodes = delegate.getNodeList(738943683);
        AbstractCollection list = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            list.add(new CommentSummary(ResultWrapper.nextElement(iterator)));
        }
        return ImmutableList.copyOf(list);
    }

    public CommentSummaryList(ElementNode node) {
        super(node);
    }
}
