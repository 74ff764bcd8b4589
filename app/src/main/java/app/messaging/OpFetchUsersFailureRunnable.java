/*
 * Runnable that calls onUsers with null on the held callback, so the callback must treat null as
 * the outcome when no users are delivered.
 */
package app.messaging;

public final class OpFetchUsersFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "OpFetchUsersByKeysBuilder$callbackOrNull$1$onFailure$$inlined$onMainThread$1";
    public final OpFetchUsersCallback callback;

    public OpFetchUsersFailureRunnable(OpFetchUsersCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onUsers(null);
    }
}
