/*
 * BottomSheetState marker that carries no data. Equality is by type, the hash is a fixed constant
 * and toString gives "ChatConfirmationFailed", so INSTANCE and new copies are interchangeable.
 */
package app.messaging;

public final class ChatConfirmationFailedState implements BottomSheetState {
    public static final ChatConfirmationFailedState INSTANCE = new ChatConfirmationFailedState(0);

    public ChatConfirmationFailedState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ChatConfirmationFailedState;
    }

    @Override
    public int hashCode() {
        return 1124355864;
    }

    @Override
    public String toString() {
        return "ChatConfirmationFailed";
    }

    public ChatConfirmationFailedState(int i) {
    }
}
