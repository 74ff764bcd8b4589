/*
 * MessengerSuggestionTilesBackgroundConditionState marker. With no equals override, only identical
 * instances compare equal.
 */
package app.messaging;

public final class EmptyStateFive implements MessengerSuggestionTilesBackgroundConditionState {
    public static final EmptyStateFive INSTANCE = new EmptyStateFive(0);

    public EmptyStateFive() {
    }

    public EmptyStateFive(int i) {
    }
}
