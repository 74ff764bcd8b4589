package app.messaging;

/**
 * A GraphQL node with: reply node, share node, quote node, thread id, first, second, third, name.
 * Each implementer gives the members it reads; the others stay empty.
 */
public interface TargetLike extends GraphQlNodeMarker {
    default ReplyFields getReplyNode() {
        return null;
    }

    default ShareFields getShareNode() {
        return null;
    }

    default QuoteFields getQuoteNode() {
        return null;
    }

    default String getThreadId() {
        return null;
    }

    default LeafHolder2 getFirst() {
        return null;
    }

    default LeafHolderB2 getSecond() {
        return null;
    }

    default LeafHolderC getThird() {
        return null;
    }

    default String getName() {
        return null;
    }
}
