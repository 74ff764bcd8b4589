/*
 * Called back when a mailbox operation completes, with its result: the native mail store's
 * callback (com.facebook.msys.mca.MailboxCallback) as the app's callbacks implement it. Callbacks
 * whose result is a number (a handle or an id) take it as onResult(long); the others as
 * onCompletion(Object). The two hand on to each other, boxing or unboxing the number.
 */
package app.messaging;

public interface MailboxCallback extends com.facebook.msys.mca.MailboxCallback {
    @Override
    default void onCompletion(Object result) {
        onResult(result == null ? 0L : ((Number) result).longValue());
    }

    default void onResult(long result) {
        onCompletion(Long.valueOf(result));
    }
}
