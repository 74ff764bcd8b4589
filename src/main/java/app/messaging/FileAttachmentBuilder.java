/*
 * PollVoteBuilder subclass adding no members; its constructor only forwards the writer.
 */
package app.messaging;

public final class FileAttachmentBuilder extends PollVoteBuilder {
    public FileAttachmentBuilder(GraphQlFieldWriter w) {
        super(w);
    }
}
