/*
 * Creates a WebViewEventForwarder backed by an EventExecutor when the config has an enabled page
 * readiness config. The executor is put into the context registry under its class before the
 * extension is returned. Code that reads the registry therefore gets the same instance the
 * extension drives.
 */
package app.messaging;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates the page readiness extension and registers its executor in the
 * context registry when page readiness is enabled.
 */
public final class PageReadinessAction implements BrowserExtensionFactory {
    public PageReadinessAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);

        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }

        PageReadinessConfig readinessConfig = config.getPageReadinessConfig();
        // A null readiness config and a disabled one both yield no extension.
        if (readinessConfig == null || !readinessConfig.isEnabled()) {
            return null;
        }

        Context ctx = context.context;
        Preconditions2.checkNotNull(ctx);

        EventExecutor forwarder = new EventExecutor();
        forwarder.readinessConfig = readinessConfig;
        Context applicationContext = ctx.getApplicationContext();
        // Uses the application context when there is one, otherwise keeps the context itself.
        forwarder.context = applicationContext != null ? applicationContext : ctx;
        forwarder.listeners = new CopyOnWriteArrayList<>();
        forwarder.state = CollectionFactory.create();
        // Initial values before any event arrives: timestamp -1, mode FIRST, and empty url and
        // title.
        forwarder.timestamp = -1L;
        forwarder.mode = LazyMode.FIRST;
        forwarder.url = "";
        forwarder.title = "";
        // The callback is built last, after every field it could read from the executor is set.
        forwarder.callback = new EventExecutorCallback(forwarder);
        context.registry.entries.put(EventExecutor.class, forwarder);
        WebViewEventForwarder extension = new WebViewEventForwarder();
        extension.executor = forwarder;
        return extension;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public PageReadinessAction(int i) {}
}
