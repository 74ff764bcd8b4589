/*
 * The WebView provider factory used when the WebView package has no support library glue: it
 * offers no features, and none of its providers can be had.
 */
package app.messaging;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class NoopWebViewProviderFactory implements WebViewProviderFactory {
    private static final String NO_GLUE =
            "The WebView package has no support library glue; no feature of it is supported";

    /** The argument tags the factory as its callers build it; every such factory is the same. */
    public NoopWebViewProviderFactory(int kind) {
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new IllegalStateException(NO_GLUE);
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        throw new IllegalStateException(NO_GLUE);
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getConverter() {
        throw new IllegalStateException(NO_GLUE);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebViewProvider(WebView webView) {
        throw new IllegalStateException(NO_GLUE);
    }

    /** No feature names, so every feature check answers unsupported before a provider is asked. */
    @Override
    public String[] getFeatureNames() {
        return new String[0];
    }
}
