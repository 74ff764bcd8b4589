package app.messaging;

import android.content.Context;

import com.facebook.browser.iabcontext.IABAdsContext;

import java.util.Set;

public final class AdsContextExtensionFactory implements BrowserExtensionFactory {

    public AdsContextExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }
        AiAgentConfig agentConfig = config.getAIAgentConfig();
        // A missing agent config short-circuits the test, so the flag is read only when a config
        // is present.
        if (agentConfig == null || !CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280924311572L)) {
            return null;
        }

        Context androidContext = context.context;
        String sessionId = context.getSessionId();
        IABAdsContext adsContext = context.getAdsContext();
        // With no ads context the user id is left null instead of failing.
        String adsId = adsContext != null ? adsContext.adsId : null;
        TitleProvider titleProvider = context.titleProvider;
        UriRequestHandler uriHandler = context.uriHandler;
        BrowserSession session = context.session;

        RegistryProvider registry = (RegistryProvider)ServiceLocator4.get(titleProvider, 98400);
        BrowserConfig browserConfig = (BrowserConfig)ServiceLocator4.get(titleProvider, 98394);
        KeyStore2 ext = new KeyStore2(session);
        ext.context = androidContext;
        ext.aiAgentConfig = agentConfig;
        ext.sessionId = sessionId;
        ext.userId = adsId;
        ext.titleProvider = titleProvider;
        ext.uriHandler = uriHandler;
        ext.registryProvider = registry;
        ext.browserConfig = browserConfig;
        // pendingA and pendingB each get their own new state from CoroutineErrors.newState.
        ext.pendingA = CoroutineErrors.newState();
        ext.pendingB = CoroutineErrors.newState();
        UnsupportedKeyProvider provider = new UnsupportedKeyProvider(ext);
        // The provider is built from ext and ext keeps the provider, so the two reference each
        // other.
        ext.keyProvider = provider;
        ext.factory = ServiceFactory2.of(71);
        // Register the provider with the shared service registry
        KClassRef ref = MessagingHelpers2.newClassKey(UnsupportedKeyMarker.class);
        ServiceRegistry serviceRegistry = registry.registry;
        RegistrationEntry entry = new RegistrationEntry(provider, serviceRegistry, ref);
        // The entry is stored in bindings under the provider before it is handed to the launcher
        // resolved from serviceRef.
        serviceRegistry.bindings.put(provider, entry);
        ((AiAgentCartLauncher)ServiceLocator7.resolve(serviceRegistry.serviceRef)).register(entry);
        return ext;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public AdsContextExtensionFactory(int i) {}
}
