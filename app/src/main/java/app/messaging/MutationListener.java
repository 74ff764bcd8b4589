/*
 * A view that UserSessionMutationListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface MutationListener {
    void onMutation(MutationEvent mutationEvent);
}
