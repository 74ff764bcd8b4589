/*
 * Builds a Bundle snapshot of a WebPageState. The WebView's own saved state goes in under the
 * "bundle" key, and the page title and last loaded URL go in as pairs, all combined by
 * AnimationUtils2.createBundle.
 */
package app.messaging;

import android.os.Bundle;
import android.webkit.WebView;

public final class WebViewStateSaverLambda extends LambdaBase implements SuspendFunction2 {
    public final String pageTitleKey;
    public final String lastLoadedUrlKey;
    public final String stateBundle;

    public WebViewStateSaverLambda() {
        super(2);
        this.pageTitleKey = "pagetitle";
        this.lastLoadedUrlKey = "lastloaded";
        this.stateBundle = "bundle";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        WebPageState state = (WebPageState) obj2;
        Preconditions2.requireInRange(state, 1);

        Bundle bundle = CollectionFactory.newBundle();
        WebView webView = (WebView) state.webView.getValue();
        // A null WebView is allowed: the Bundle then gets no WebView state, but the title and URL
        // pairs are still written.
        if (webView != null) {
            webView.saveState(bundle);
        }

        Pair2 pair = Pair2.of(this.pageTitleKey, state.pageTitle.getValue());
        Pair2 pair2 = Pair2.of(this.lastLoadedUrlKey, state.lastLoadedUrl.getValue());
        return AnimationUtils2.createBundle(this.stateBundle, bundle, pair, pair2);
    }
}
