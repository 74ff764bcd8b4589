/*
 * BottomSheetState marker without data. Any two instances are equal and hash alike and print
 * "ConfirmDisable", so the shared INSTANCE can stand for all of them.
 */
package app.messaging;

public final class ConfirmDisableState implements BottomSheetState {
    public static final ConfirmDisableState INSTANCE = new ConfirmDisableState(0);

    public ConfirmDisableState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ConfirmDisableState;
    }

    @Override
    public int hashCode() {
        return 1209876182;
    }

    @Override
    public String toString() {
        return "ConfirmDisable";
    }

    public ConfirmDisableState(int i) {
    }
}
