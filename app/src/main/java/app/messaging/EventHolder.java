package app.messaging;

/**
 * Holds an {@link EmojiTarget}.
 */
public final class EventHolder {

    /**
     * Fixed at construction. A null event is stored without checking.
     */
    public final EmojiTarget event;

    public EventHolder(EmojiTarget event) {
        this.event = event;
    }
}
