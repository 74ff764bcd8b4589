/*
 * Runnable that hands a stored SharedWidgetBuilder response to a BrowserController's bridge.
 * getBridge() is called at run time, not at construction, so the task uses whatever bridge the
 * host has when it executes.
 */
package app.messaging;

public final class FetchTask implements Runnable {
    public final /* synthetic */ BrowserController $host;
    public final /* synthetic */ SharedWidgetBuilder $response;
    public static final String __redex_internal_original_name = "BaseOffsiteFbPaySDKInjector$deliverLogBatchResponse$1";
    public FetchTask(SharedWidgetBuilder thirdPartyEmittedEvent, BrowserController bridgeHostContext) {
        this.$host = bridgeHostContext;
        this.$response = thirdPartyEmittedEvent;
    }

    @Override
    public final void run() {
        this.$host.getBridge().deliver(this.$response);
    }
}
