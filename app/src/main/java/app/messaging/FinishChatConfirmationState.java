/*
 * BottomSheetState marker that holds nothing. Any FinishChatConfirmationState equals any other,
 * hashes to one constant and prints "FinishChatConfirmation"; the int constructor ignores its
 * argument.
 */
package app.messaging;

public final class FinishChatConfirmationState implements BottomSheetState {
    public static final FinishChatConfirmationState INSTANCE = new FinishChatConfirmationState(0);

    public FinishChatConfirmationState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof FinishChatConfirmationState;
    }

    @Override
    public int hashCode() {
        return 651317038;
    }

    @Override
    public String toString() {
        return "FinishChatConfirmation";
    }

    public FinishChatConfirmationState(int i) {
    }
}
