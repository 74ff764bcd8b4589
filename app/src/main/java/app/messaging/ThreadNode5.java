/*
 * Exposes a nullable thread id and three optional subtrees, a reply, a share and a quote. Each
 * subtree gives its fragment as a ResultNode, so a caller checks which one is non-null and then
 * reads its result.
 */
package app.messaging;

public final class ThreadNode5 extends GraphQlTree implements TargetLike {
    public ThreadNode5(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ReplyFields getReplyNode() {
        return (ReplyFields) getCachedNullableTree(-1318954451, ReplyNode2.class, -1917184083);
    }

    @Override
    public ShareFields getShareNode() {
        return (ShareFields) getCachedNullableTree(-1233357701, ShareNode3.class, -160226830);
    }

    @Override
    public QuoteFields getQuoteNode() {
        return (QuoteFields) getCachedNullableTree(-1963741247, QuoteNode.class, 210706422);
    }

    @Override
    public String getThreadId() {
        return getCachedNullableString(2034962521);
    }
}
