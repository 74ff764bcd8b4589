/*
 * Keeps the ReplyComposer given at construction in a final field.
 */
package app.messaging;

public final class ReplyComposerHolder {
    public final ReplyComposer composer;

    public ReplyComposerHolder(ReplyComposer replyComposer) {
        this.composer = replyComposer;
    }
}
