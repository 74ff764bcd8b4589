/*
 * Wraps a ReplyStateStore passed to the constructor in a final field.
 */
package app.messaging;

public final class ReplyStateHolder {
    public final ReplyStateStore state;

    public ReplyStateHolder(ReplyStateStore replyStateStore) {
        this.state = replyStateStore;
    }
}
