/*
 * Wrapper that only delegates to the captured Runnable; it adds no behaviour, so the wrapped task
 * decides the outcome.
 */
package app.messaging;

public final class EcpCheckoutSuccessTask implements Runnable {
    public static final String __redex_internal_original_name = "ECPCheckoutPaymentActionHandler$performAction$callback$1$onSuccess$1";
    public final Runnable runnable;

    public EcpCheckoutSuccessTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
