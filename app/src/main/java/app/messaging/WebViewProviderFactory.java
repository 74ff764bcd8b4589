/*
 * Supplies Chromium support-library boundary objects: statics, profile store and converter, plus a
 * provider for each WebView and the supported feature names.
 */
package app.messaging;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract interface WebViewProviderFactory {

    // Provider bindings
    public abstract StaticsBoundaryInterface getStatics();
    public abstract ProfileStoreBoundaryInterface getProfileStore();
    public abstract WebkitToCompatConverterBoundaryInterface getConverter();
    /**
     * Creates a provider for the given WebView, unlike the three getters above, which take no
     * argument.
     */
    public abstract WebViewProviderBoundaryInterface createWebViewProvider(WebView webView);

    // Feature flags
    public abstract String[] getFeatureNames();
}
