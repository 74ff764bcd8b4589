/*
 * createAudioAttachment returns a builder that writes into a new GraphQLTreeUpdater labelled
 * MessagingMessageAudioAttachment. The constructor accepts any GraphQlFieldWriter.
 */
package app.messaging;

public final class AudioAttachmentBuilder extends PollVoteBuilder {
    public static AudioAttachmentBuilder createAudioAttachment() {
        GraphQLTreeUpdater updater = new GraphQLTreeUpdater("MessagingMessageAudioAttachment");
        return new AudioAttachmentBuilder(updater);
    }

    public AudioAttachmentBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}
