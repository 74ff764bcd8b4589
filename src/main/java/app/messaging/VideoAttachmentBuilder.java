/*
 * createVideoAttachment pairs a new builder with a fresh GraphQLTreeUpdater labelled
 * MessageVideoAttachment. The public constructor takes any writer.
 */
package app.messaging;

public final class VideoAttachmentBuilder extends PollVoteBuilder {
    public static VideoAttachmentBuilder createVideoAttachment() {
        GraphQLTreeUpdater updater = new GraphQLTreeUpdater("MessageVideoAttachment");
        return new VideoAttachmentBuilder(updater);
    }

    public VideoAttachmentBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}
