/*
 * Checks c with Preconditions2.checkNotNull, then merges c.data.getCount() through
 * GraphQlFieldWriter.mergeFrom and stores the result under __is_MessagingReactionCount.
 */
package app.messaging;

public final class MessagingReactionCountInput extends PollVoteBuilder {
    public void setReactionCount(app.messaging.ReactionCountRow c) {
        Preconditions2.checkNotNull(c);
        GraphQlFieldWriter w = this.writer;
        w.setObjectField("__is_MessagingReactionCount", GraphQlFieldWriter.mergeFrom(w, c.data.getCount()));
    }

    public MessagingReactionCountInput(GraphQlFieldWriter w) {
        super(w);
    }
}
