/*
 * createImageAttachment returns a builder that writes into a fresh GraphQLTreeUpdater labelled
 * MessageImageAttachment. Other writers go through the constructor.
 */
package app.messaging;

public final class ImageAttachmentBuilder extends PollVoteBuilder {
    public static ImageAttachmentBuilder createImageAttachment() {
        GraphQLTreeUpdater updater = new GraphQLTreeUpdater("MessageImageAttachment");
        return new ImageAttachmentBuilder(updater);
    }

    public ImageAttachmentBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}
