package app.messaging;

/**
 * Binds the payments views that a PaymentsViewBinderHolder keeps it for.
 */
public final class PaymentsViewBinder {
}
