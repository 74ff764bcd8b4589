/*
 * Field-less not-now sheet state shared through INSTANCE; equals accepts any NotNowState, so its
 * constant hash stays consistent.
 */
package app.messaging;

public final class NotNowState extends SheetState {
    public static final NotNowState INSTANCE = new NotNowState(0);

    public NotNowState() {}

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NotNowState;
    }

    @Override
    public int hashCode() {
        return -218210002;
    }

    @Override
    public String toString() {
        return "NotNow";
    }

    public NotNowState(int i) {}
}
