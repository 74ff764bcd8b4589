/*
 * Empty MessengerFeedBackgroundConditionState marker. The int constructor ignores its argument,
 * and equality stays identity-based.
 */
package app.messaging;

public final class EmptyStateTwo implements MessengerFeedBackgroundConditionState {
    public static final EmptyStateTwo INSTANCE = new EmptyStateTwo(0);

    public EmptyStateTwo() {
    }

    public EmptyStateTwo(int i) {
    }
}
