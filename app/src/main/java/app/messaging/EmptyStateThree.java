/*
 * MessengerFeedBackgroundConditionState marker with no state. Instances compare by identity, since
 * equals is inherited.
 */
package app.messaging;

public final class EmptyStateThree implements MessengerFeedBackgroundConditionState {
    public static final EmptyStateThree INSTANCE = new EmptyStateThree(0);

    public EmptyStateThree() {
    }

    public EmptyStateThree(int i) {
    }
}
