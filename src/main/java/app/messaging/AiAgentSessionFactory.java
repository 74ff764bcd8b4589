package app.messaging;

import java.util.Set;
import java.util.WeakHashMap;

public final class AiAgentSessionFactory implements BrowserExtensionFactory {

    public AiAgentSessionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }

        TitleProvider titleProvider = context.titleProvider;
        AiAgentHost host = (AiAgentHost)ServiceLocator4.get(titleProvider, 98458);

        // The host is checked before the agent config, so an inactive host returns null without
        // the flag being read.
        if (!host.isActive()) {
            return null;
        }
        AiAgentConfig agentConfig = config.getAIAgentConfig();
        if (agentConfig == null || !CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280930013253L)) {
            return null;
        }

        ConnectorBrowserAction action = ConnectorBrowserAction.create(agentConfig, host, 11);
        ContextHolder contextHolder = new ContextHolder();
        contextHolder.provider = titleProvider;
        String sessionId = context.getSessionId();
        AiAgentRequest request = new AiAgentRequest();
        request.contextHolder = contextHolder;
        request.sessionId = sessionId;
        InterpolatorMap sessionContext = InterpolatorMap.create(context, 84);
        ChangeNotifier notifier = ChangeNotifier.create();
        AiAgentSessionExtension extension = new AiAgentSessionExtension();
        extension.host = host;
        extension.action = action;
        extension.request = request;
        extension.interpolator = sessionContext;
        extension.notifier = notifier;
        extension.cache = new WeakHashMap();
        // The same captured lambda is stored on the extension and added to host.listeners, so the
        // extension keeps a reference to the exact object registered with the host.
        HatchDispatchLambda captured = HatchDispatchLambda.create(extension, 5);
        extension.actionRef = captured;
        extension.hostInitializer = new HostInitializer(extension, 2);
        host.listeners.add(captured);
        return extension;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public AiAgentSessionFactory(int i) {}
}
