/*
 * Wrapper that just runs another Runnable, so the wrapped task alone decides what happens on the
 * thread this is posted to.
 */
package app.messaging;

public final class EcpCheckoutFailureTask implements Runnable {
    public static final String __redex_internal_original_name = "ECPCheckoutPaymentActionHandler$performAction$callback$1$onFailure$1";
    public final Runnable runnable;

    public EcpCheckoutFailureTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
