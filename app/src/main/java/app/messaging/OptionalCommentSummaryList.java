/*
 * Optional entry point to CommentSummaryList. getRange gives null when the keyed node is missing,
 * and otherwise a new wrapper on each call.
 */
package app.messaging;

public final class OptionalCommentSummaryList extends BaseModel2 implements RangeProvider {
    @Override
    public ReviewNodeModel getRange() {
        ElementNode node = delegate.getNode(-357295423);
        return node != null ? new CommentSummaryList(node) : null;
    }

    public OptionalCommentSummaryList(ElementNode node) {
        super(node);
    }
}
