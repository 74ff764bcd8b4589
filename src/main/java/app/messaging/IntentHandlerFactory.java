package app.messaging;

import android.content.Intent;

import java.util.Set;

public final class IntentHandlerFactory implements BrowserExtensionFactory {

    public IntentHandlerFactory() {}

    @Override
    public Extension createExtension(ExtensionContext ctx) {
        LazyRegistry lazyRegistry = LazyRegistry.instance;
        // Creation is skipped only by a registry that exists and is in DEFAULT mode; a null
        // registry goes on to the session check.
        if (lazyRegistry == null || lazyRegistry.state.mode != LazyMode.DEFAULT) {
            SessionSource sessionSource = SessionSource.instance;
            if (sessionSource == null || sessionSource.handle == null) {
                return null;
            }
            IntentLock intentLock = IntentInterceptor.lock;
            UriRequestHandler uriRequestHandler = ctx.uriHandler;
            Intent intent = ctx.intent;
            IntentAdapter intentAdapter = new IntentAdapter(0);
            // The new interceptor becomes the shared current one under the lock
            synchronized (intentLock) {
                // Construction and the write to current share the lock, so two concurrent calls
                // cannot interleave them, and the later call's interceptor stays current.
                IntentInterceptor lIntentInterceptor = new IntentInterceptor(intent, intentAdapter, uriRequestHandler);
                IntentInterceptor.current = lIntentInterceptor;
                return lIntentInterceptor;
            }
        }
        return null;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public IntentHandlerFactory(int i) {}
}
