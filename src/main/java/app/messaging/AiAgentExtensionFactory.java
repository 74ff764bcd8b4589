package app.messaging;

import java.util.Set;
import java.util.WeakHashMap;

public final class AiAgentExtensionFactory implements BrowserExtensionFactory {

    public AiAgentExtensionFactory() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        BrowserConfig2 config = context.config;
        if (config == null) {
            return null;
        }

        TitleProvider titleProvider = context.titleProvider;
        // The host is looked up before the checks because its isActive state is the first
        // condition tested.
        AiAgentHost host = (AiAgentHost)ServiceLocator4.get(titleProvider, 98458);

        if (!host.isActive() || config.getAIAgentConfig() == null || !CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280928309304L)) {
            return null;
        }
        boolean enableTracing = CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280928702524L);
        boolean enableLogging = CoroutineErrors.isFlagEnabled(MobileConfigProvider.getConfig(), 72341280929685569L);
        long pollIntervalMs = CoroutineErrors.getLongFlag(MobileConfigProvider.getConfig(), 72622755905668454L);
        long retryDelayMs = CoroutineErrors.getLongFlag(MobileConfigProvider.getConfig(), 72622755905733991L);
        long maxDelayMs = CoroutineErrors.getLongFlag(MobileConfigProvider.getConfig(), 72622755905799528L);
        long idleTimeoutMs = CoroutineErrors.getLongFlag(MobileConfigProvider.getConfig(), 72622755904750948L);
        // Non-positive values fall back to a 3 second timeout
        long safeIdleTimeoutMs = idleTimeoutMs > 0 ? idleTimeoutMs : 3000L;
        AiAgentListener listener = new AiAgentListener(host, context);
        PropertyFilter listenerWrapper = new PropertyFilter();
        listenerWrapper.listener = listener;
        // The listener is wrapped in a PropertyFilter before SwitchedLambda2 turns it into the
        // provider chain given to the builder.
        SwitchedLambda2 providerChain = SwitchedLambda2.create(listenerWrapper, 163);
        ContextHolder contextHolder = new ContextHolder();
        contextHolder.provider = titleProvider;
        ChangeNotifier notifier = ChangeNotifier.create();
        WallClock clock = WallClock.INSTANCE;
        AiAgentHostBuilder builder = new AiAgentHostBuilder();
        builder.notifier = notifier;
        builder.tracingEnabled = enableTracing;
        builder.loggingEnabled = enableLogging;
        builder.pollIntervalMs = pollIntervalMs;
        builder.retryDelayMs = retryDelayMs;
        builder.maxDelayMs = maxDelayMs;
        builder.idleTimeoutMs = safeIdleTimeoutMs;
        builder.providerChain = providerChain;
        builder.clock = clock;
        // Six separate WeakHashMaps are created, so the caches share no entries and do not keep
        // their keys reachable.
        builder.cacheB = new WeakHashMap();
        builder.cacheF = new WeakHashMap();
        builder.cacheJ = new WeakHashMap();
        builder.cacheE = new WeakHashMap();
        builder.cacheD = new WeakHashMap();
        builder.cacheC = new WeakHashMap();
        builder.listeners = CollectionFactory.newInstance();
        builder.chatProvider = ServiceLocator4.lookup(titleProvider, 132323);
        builder.connectorBridge = ServiceLocator4.lookup(titleProvider, 98458);
        // build runs here while callback and lateProvider are still unset; both are assigned only
        // afterwards.
        AiAgentHost builtHost = AiAgentHostBuilder.build(builder);
        AiAgentHostCallbacks callback = new AiAgentHostCallbacks();
        callback.contextHolder = contextHolder;
        callback.inner = builtHost;
        callback.flagEnabled = enableLogging;
        builder.callback = callback;
        SwitchedLambda2 lateProvider = SwitchedLambda2.create(builder, 162);
        builder.lateProvider = lateProvider;
        // build is called a second time, after callback and lateProvider are set, and lateProvider
        // is added to the listeners of that second result.
        AiAgentHostBuilder.build(builder).listeners.add(lateProvider);
        // hostInitializer is attached last, after every other builder field is in place.
        builder.hostInitializer = new HostInitializer(builder, 0);
        return builder;
    }

    @Override
    public Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public AiAgentExtensionFactory(int i) {}
}
