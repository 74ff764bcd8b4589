/*
 * Effect asking for all messages to be shared. It carries no data, so any instance equals any
 * other and all share one constant hash.
 */
package app.messaging;

public final class ShareAllMessagesUiEffect extends UiEffect {
    /**
     * Shared instance; the no-arg constructor makes instances that compare equal to it.
     */
    public static final ShareAllMessagesUiEffect INSTANCE = new ShareAllMessagesUiEffect(0);

    public ShareAllMessagesUiEffect() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ShareAllMessagesUiEffect;
    }

    @Override
    public int hashCode() {
        return -556372422;
    }

    @Override
    public String toString() {
        return "ShareAllMessagesUiEffect";
    }

    public ShareAllMessagesUiEffect(int i) {
    }
}
