package app.messaging;

/**
 * DialogState3 marker without data. All instances are equal and hash alike, and toString gives
 * "ShowError", the same text that ShowErrorState prints.
 */
public final class ShowErrorDialogState implements DialogState3 {
    public static final ShowErrorDialogState INSTANCE = new ShowErrorDialogState(0);

    public ShowErrorDialogState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ShowErrorDialogState;
    }

    @Override
    public int hashCode() {
        return 774665251;
    }

    @Override
    public String toString() {
        return "ShowError";
    }

    public ShowErrorDialogState(int i) {
    }
}
