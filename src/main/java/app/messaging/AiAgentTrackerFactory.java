package app.messaging;

import java.util.Set;

public final class AiAgentTrackerFactory implements BrowserExtensionFactory {

    public AiAgentTrackerFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }
        AiAgentConfig agentConfig = config.getAIAgentConfig();
        if (agentConfig == null) {
            return null;
        }
        if (!CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280925622306L)) {
            return null;
        }
        return new AiAgentTrackerExtension(0);
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public AiAgentTrackerFactory(int i) {}
}
