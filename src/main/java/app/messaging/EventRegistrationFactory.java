package app.messaging;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventRegistrationFactory implements BrowserExtensionFactory {

    public EventRegistrationFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig config = context.config;
        if (config == null) {
            return null;
        }

        IabRegistry registry = context.registry;
        TitleProvider titleProvider = context.titleProvider;
        // session and session.details are dereferenced without a check, so both must be non-null
        // whenever a config is present.
        String sessionKey = context.session.details.sessionKey;

        SwitchedLambda2 ctxProvider = SwitchedLambda2.create(context, 167);
        ConfigLambdaProvider registrarFactory = new ConfigLambdaProvider(registry, 133);
        StyleAndFitLauncher scope = StyleAndFitLauncher.instance;

        EventRegistrationExtension ext = new EventRegistrationExtension();
        ext.config = config;
        ext.titleProvider = titleProvider;
        ext.sessionKey = sessionKey;
        ext.ctxProvider = ctxProvider;
        ext.registrarFactory = registrarFactory;
        ext.scope = scope;
        ext.pendingEvents = CollectionFactory.newInstance();
        // The registrations queue and the active event set are concurrent collections, so several
        // threads can update them without external locking.
        ext.registrations = new ConcurrentLinkedQueue();
        ConcurrentHashMap.KeySetView activeEvents = ConcurrentHashMap.newKeySet();
        ext.activeEvents = activeEvents;

        // Binding the extension under EventRegistrationExtension.class lets other code look it up
        // from the same registry.
        registry.bindings.put(EventRegistrationExtension.class, ext);
        return ext;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public EventRegistrationFactory(int i) {}
}
