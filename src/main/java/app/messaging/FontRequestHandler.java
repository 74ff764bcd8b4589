/*
 * Sets up the shared request handler base for font requests. It gathers the application context
 * and the thread, network, cache, retry and scoped settings from the service locator, and passes
 * them on with the tag "font".
 */
package app.messaging;

import android.app.Application;

public final class FontRequestHandler extends BaseRequestHandler {
    public FontRequestHandler() {
        Application creationContext = AppContextProvider.application;
        // Falls back to createApplication when the holder has no application yet.
        if (creationContext == null) {
            creationContext = AppContextProvider.get();
        }
        ThreadConfig threadConfig = (ThreadConfig) ServiceLocator3.getService(32789);
        NetworkConfig networkConfig = (NetworkConfig) ServiceLocator3.getService(32815);
        ScopedProvider provider = ProviderFactory.getProvider(49235);
        RetryPolicy retryPolicy = (RetryPolicy) ServiceLocator3.getService(32797);
        super(creationContext, networkConfig, (RequestCache) ServiceLocator3.getService(82315), threadConfig, retryPolicy, provider, null, "font");
    }
}
