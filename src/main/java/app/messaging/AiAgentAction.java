/*
 * Builds the AI agent extension for a context, returning null unless the context is eligible, the
 * config has an AI agent config and a mobile-config gate is on. Past these checks it logs an init
 * event and reads two more gates. It then builds client, request, session and extension in that
 * order, each object holding the one built before it.
 */
package app.messaging;

import java.util.Set;

/**
 * Creates the AI agent extension when the context is eligible, an AI agent
 * config is present and the AI agent gate is enabled.
 */
public final class AiAgentAction implements BrowserExtensionFactory {
    public AiAgentAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        if (!context.isEligible()) {
            return null;
        }
        BrowserConfig2 config = context.config;
        if (config == null || config.getAIAgentConfig() == null) {
            return null;
        }
        // The gate is read only after the cheaper null checks pass, so contexts that already fail
        // never touch the mobile config.
        if (!CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72341280927457328L)) {
            return null;
        }

        ILoggerEntry eventLogger = context.eventLogger;
        // A missing logger only skips the init event; the extension is still built.
        if (eventLogger != null) {
            eventLogger.logWithCode(ManageStrings.ACTION_AI_AGENT_INIT, LazyMode.LOG_SOURCE_TRIGGERED);
        }

        TitleProvider owner = context.titleProvider;
        String pageUrl = context.request.target.url;
        // Both flags are read once here and copied into the session as plain booleans, so later
        // gate changes do not reach a session already built.
        boolean triggerOnChange = CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72341280927916085L);
        boolean delayBeforeCapture = CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72341280928833597L);
        // Owner and URL are checked only after the gates and the log call, so a null owner or URL
        // fails here with the init event already logged.
        Preconditions2.checkNotNull(owner);
        Preconditions2.checkStringNotNull(pageUrl);
        AiAgentClient client = AiAgentClients.forOwner(owner);
        ServiceFactory2 serviceFactory = ServiceFactory2.create(51);
        AiAgentRequest request = new AiAgentRequest();
        request.client = client;
        request.pageUrl = pageUrl;
        request.serviceFactory = serviceFactory;
        AiAgentSession session = new AiAgentSession();
        session.request = request;
        session.triggerOnChange = triggerOnChange;
        session.delayBeforeCapture = delayBeforeCapture;
        session.state = CollectionFactory.create();
        session.loader = LazyLoaders.create(session, 101);
        AiAgentExtension extension = new AiAgentExtension();
        extension.session = session;
        extension.state = CollectionFactory.create();
        return extension;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public AiAgentAction(int i) {}
}
