/*
 * MessengerCardTrayBackgroundConditionState marker. Equals is not overridden, so instances compare
 * by identity only.
 */
package app.messaging;

public final class EmptyStateEight implements MessengerCardTrayBackgroundConditionState {
    public static final EmptyStateEight INSTANCE = new EmptyStateEight(0);

    public EmptyStateEight() {
    }

    public EmptyStateEight(int i) {
    }
}
