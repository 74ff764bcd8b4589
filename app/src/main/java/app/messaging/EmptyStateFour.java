/*
 * Stateless MessengerSuggestionTilesBackgroundConditionState marker. Equality is Object identity,
 * so comparisons go against INSTANCE.
 */
package app.messaging;

public final class EmptyStateFour implements MessengerSuggestionTilesBackgroundConditionState {
    public static final EmptyStateFour INSTANCE = new EmptyStateFour(0);

    public EmptyStateFour() {
    }

    public EmptyStateFour(int i) {
    }
}
