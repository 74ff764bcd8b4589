/*
 * Immutable holder that groups a message list state, a DefaultSource and a map of extras; the
 * constructor only stores the three references it is given.
 */
package app.messaging;

import java.util.Map;

public final class ListStateBundle {
    public final Map extras;
    public final DefaultSource state;
    public final MessageListState listState;

    public ListStateBundle(MessageListState messageListState, DefaultSource defaultSource, Map map) {
        this.extras = map;
        this.state = defaultSource;
        this.listState = messageListState;
    }
}
