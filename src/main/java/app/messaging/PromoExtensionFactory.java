package app.messaging;

import java.util.Set;

public final class PromoExtensionFactory implements BrowserExtensionFactory {

    public PromoExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }

        PromoExtensionConfig promoConfig = config.getPromoExtensionConfig();
        if (promoConfig == null || !promoConfig.isEnabled()) {
            return null;
        }

        TitleProvider titleProvider = context.titleProvider;
        RegistryProvider registry = (RegistryProvider)ServiceLocator4.get(titleProvider, 98400);

        ClaimSource handler = new ClaimSource();
        handler.registry = registry;
        UnsupportedClaimProvider provider = new UnsupportedClaimProvider(handler);
        handler.provider = provider;
        // Register the provider with the shared service registry
        KClassRef ref = MessagingHelpers2.newClassKey(ClaimMarker.class);
        ServiceRegistry serviceRegistry = registry.registry;
        RegistrationEntry entry = new RegistrationEntry(provider, serviceRegistry, ref);
        serviceRegistry.bindings.put(provider, entry);
        ((AiAgentCartLauncher)ServiceLocator7.resolve(serviceRegistry.serviceRef)).register(entry);
        // Two registries are involved here: the located ServiceRegistry holds the provider's
        // entry, while context.registry maps ClaimSource.class to the handler itself.
        context.registry.bindings.put(ClaimSource.class, handler);
        return handler;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public PromoExtensionFactory(int i) {}
}
