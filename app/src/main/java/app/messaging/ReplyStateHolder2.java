/*
 * Keeps one ReplyStateStore, set at construction, in the final field state.
 */
package app.messaging;

public final class ReplyStateHolder2 {
    public final ReplyStateStore state;

    public ReplyStateHolder2(ReplyStateStore replyStateStore) {
        this.state = replyStateStore;
    }
}
