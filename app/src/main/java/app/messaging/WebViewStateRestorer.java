/*
 * Rebuilds a BrowserPageState from a map of saved values: invoke reads the title, last loaded URL
 * and saved Bundle under the three keys set in the constructor and copies them into a new state
 * built on PageContentSource.EMPTY.
 */
package app.messaging;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class WebViewStateRestorer extends LambdaBase implements Function1 {
    public final String lastLoadedUrlKey;
    public final String pageTitleKey;
    public final String stateBundle;

    public WebViewStateRestorer() {
        super(1);
        this.pageTitleKey = "pagetitle";
        this.lastLoadedUrlKey = "lastloaded";
        this.stateBundle = "bundle";
    }

    @Override public Object invoke(Object f) {
        Map map = (Map) f;
        Preconditions2.checkNotNull(map);
        BrowserPageState pageState = new BrowserPageState(PageContentSource.EMPTY);
        pageState.pageTitle.setValue(map.get(this.pageTitleKey));
        pageState.lastLoadedUrl.setValue(map.get(this.lastLoadedUrlKey));
        // A missing key gives null, and a stored value that is not a Bundle makes this cast throw
        // ClassCastException.
        pageState.viewState = (Bundle) map.get(this.stateBundle);
        return pageState;
    }
}
