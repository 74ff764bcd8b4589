/*
 * Singleton error listener that only logs a failed move-to-spam mutation together with its
 * throwable.
 */
package app.messaging;

public final class MoveToSpamErrorHandler implements ErrorListener3 {
    public static final MoveToSpamErrorHandler INSTANCE = new MoveToSpamErrorHandler();

    @Override
    public final void onFailure(Throwable throwable) {
        Logger4.logFailure("RetroactiveSpamSpamMutationExecutor", "Move-to-spam mutation failed", throwable);
    }
}
