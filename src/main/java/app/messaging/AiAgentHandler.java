/*
 * Reacts to the AI agent config on the browser side, but handle returns null on every path. The
 * gate function is checked first, then the config and a mobile config gate. When all of these
 * pass, the only effect is a lookup under AiAgentDataKey. The two-argument constructor lets the
 * source and gate be injected, and the no-argument one supplies the shared default source with a
 * factory-made gate.
 */
package app.messaging;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AiAgentHandler implements ExtensionHandler {
    public final Function0 enabledGate;
    public final DefaultAiAgentSource defaultSource;
    public final Set supportedCapabilities;

    public AiAgentHandler() {
        this(DefaultAiAgentSource.INSTANCE, ServiceFactory2.create(64));
    }

    public AiAgentHandler(DefaultAiAgentSource source, Function0 gate) {
        this.enabledGate = gate;
        this.defaultSource = source;
        this.supportedCapabilities = BrowserHelpers.defaultFeatureSet();
    }

    @Override
    public final Extension handle(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        // The gate is checked before the config, so a closed gate returns without reading the
        // context config at all.
        if (!RuntimeHelpers.isTrue(this.enabledGate)) {
            return null;
        }
        BrowserConfig2 browserConfig2 = extensionContext.config;
        if (browserConfig2 != null && browserConfig2.getAIAgentConfig() != null && CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72341280927719474L)) {
            // The registered data is only looked up; this handler never produces an extension.
            extensionContext.registry.extensions.get(AiAgentDataKey.class);
        }
        return null;
    }

    @Override
    public final Set getRequiredCapabilities() {
        return this.supportedCapabilities;
    }
}
