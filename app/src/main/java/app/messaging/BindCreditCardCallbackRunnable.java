/*
 * Invokes the stored CardBindingCallback with null for both of its arguments each time it runs.
 */
package app.messaging;

public final class BindCreditCardCallbackRunnable implements Runnable {
    public final CardBindingCallback callback;

    public BindCreditCardCallbackRunnable(CardBindingCallback callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke(null, null);
    }
}
