/*
 * Resolves a WebView provider factory once: it loads the glue class through WebView's class
 * loader, calls its static factory method and wraps the returned handler. If the glue class is
 * absent, a NoopWebViewProviderFactory is used instead; any other reflective failure is rethrown
 * and fails class initialization.
 */
package app.messaging;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import redex.$StoreFenceHelper;

public abstract class WebViewFactoryHolder {
    public static final WebViewProviderFactory factory;

    static {
        WebViewProviderFactory entry;
        lookup: {
            InvocationHandler handler;
            try {
                // forName is told not to initialize the glue class, and invoke receives null
                // because the method is static.
                handler = (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader()).getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // The WebView package has no support library glue.
                entry = new NoopWebViewProviderFactory(0);
                break lookup;
            }
            // castToSuppLibClass turns the handler into a proxy that implements the boundary
            // interface.
            WebViewProviderFactoryBoundaryInterface boundary = (WebViewProviderFactoryBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler);
            WebViewProviderFactoryImpl impl = new WebViewProviderFactoryImpl();
            entry = impl;
            impl.boundary = boundary;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        factory = entry;
    }
}
