package app.messaging;

/**
 * What DismissGuardCallback implements: onDismiss.
 */
public interface DismissCallback4 {
    void onDismiss();
}
