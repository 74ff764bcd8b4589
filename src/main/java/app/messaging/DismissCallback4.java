/*
 * A view that DismissGuardCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface DismissCallback4 {
    void onDismiss();
}
