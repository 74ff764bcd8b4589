/*
 * BottomSheetState marker with no fields. Instances are equal by type and print "ShowError", which
 * is also the text ShowErrorDialogState prints.
 */
package app.messaging;

public final class ShowErrorState implements BottomSheetState {
    public static final ShowErrorState INSTANCE = new ShowErrorState(0);

    public ShowErrorState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ShowErrorState;
    }

    @Override
    public int hashCode() {
        return 1552601469;
    }

    @Override
    public String toString() {
        return "ShowError";
    }

    public ShowErrorState(int i) {
    }
}
