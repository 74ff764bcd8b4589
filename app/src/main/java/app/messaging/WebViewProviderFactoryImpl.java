/*
 * The WebView provider factory over the WebView package's support library glue: each provider is
 * asked of the boundary and handed back through a proxy of its boundary interface.
 */
package app.messaging;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class WebViewProviderFactoryImpl implements WebViewProviderFactory {
    /** Set once after construction, before the factory is published. */
    public WebViewProviderFactoryBoundaryInterface boundary;

    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, this.boundary.getStatics());
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileStoreBoundaryInterface.class, this.boundary.getProfileStore());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getConverter() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, this.boundary.getWebkitToCompatConverter());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebViewProvider(WebView webView) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, this.boundary.createWebView(webView));
    }

    @Override
    public String[] getFeatureNames() {
        return this.boundary.getSupportedFeatures();
    }
}
