/*
 * Runnable that asks a BrowserController to load one URL, passing the stored string unchanged;
 * running it again loads the same URL again.
 */
package app.messaging;

public final class LoadUrlTask implements Runnable {
    public final /* synthetic */ BrowserController $host;
    public final /* synthetic */ String $url;
    public static final String __redex_internal_original_name = "BaseOffsiteFbPaySDKInjector$loadUrl$1$1";
    public LoadUrlTask(BrowserController bridgeHostContext, String str) {
        this.$host = bridgeHostContext;
        this.$url = str;
    }

    @Override
    public final void run() {
        this.$host.loadUrl(this.$url);
    }
}
