/*
 * On each state change, stores the new value under the session's progressKey and marks stateKey
 * true. Both writes go to the cache of the ContactSession held by the CheckoutState, using that
 * session's executor context.
 */
package app.messaging;

public final class AutofillAdapterListener extends AutofillSettingsCallback {
    public final CheckoutState bridge;

    public AutofillAdapterListener(CheckoutState checkoutState) {
        this.bridge = checkoutState;
    }

    @Override
    public final void onStateChanged(int i) {
        ContactSession contactSession = ((CheckoutState) this.bridge).contactSession;
        ExecutorContext executorContext = contactSession.executorContext;
        CacheStore3.setInt(executorContext, contactSession.progressKey, i);
        CacheStore3.setBoolean(executorContext, contactSession.stateKey, true);
    }
}
