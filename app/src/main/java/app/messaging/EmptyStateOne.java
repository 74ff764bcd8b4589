/*
 * Stateless MessengerFeedBackgroundConditionState marker whose equality is plain identity.
 * INSTANCE is the shared object.
 */
package app.messaging;

public final class EmptyStateOne implements MessengerFeedBackgroundConditionState {
    public static final EmptyStateOne INSTANCE = new EmptyStateOne(0);

    public EmptyStateOne() {
    }

    public EmptyStateOne(int i) {
    }
}
