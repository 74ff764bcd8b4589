/*
 * A PollVoteBuilder with no behavior of its own, built around a given writer.
 */
package app.messaging;

public final class MediaAttachmentBuilder extends PollVoteBuilder {
    public MediaAttachmentBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}
