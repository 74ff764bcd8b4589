/*
 * Chooses which like-button plugin, if any, the composer uses, and tells the chosen implementation
 * when the choice changes. selectPlugin reaches the registry through extension.factory, builds and
 * caches the ordered list of enabled plugin names on first use, asks each plugin in turn whether
 * it should override, and takes the first that agrees. The result is compared with selectedPlugin
 * so that onPluginChange runs only on a change, and is then stored there. Callers must set
 * initialized and extension first; until initialized is set, the method returns null and touches
 * nothing.
 */
package app.messaging;

import com.facebook.messaging.avatar.hotlike.plugins.impl.HotLikeAvatarExtensionImplementation;
import com.facebook.messaging.composer.params.ComposerInitParamsSpec$ComposerLaunchSource;
import com.facebook.systrace.Systrace;

public final class HotLikePluginSelector {
    public HotLikeExtensionWrapper extension;
    /**
     * While this is false, selectPlugin returns null without reading the extension.
     */
    public boolean initialized;
    /**
     * Holds the last returned choice and is used to detect changes; it is null when no plugin was
     * chosen.
     */
    public String selectedPlugin;

    public HotLikePluginSelector() {
    }

    public HotLikePluginSelector(int i) {
    }

    /**
     * Returns the chosen plugin name or null. A missing extension after initialization is a hard
     * failure, and this is checked again before each use.
     */
    public static final String selectPlugin(HotLikePluginSelector selector) {
        if (!selector.initialized) {
            return null;
        }
        HotLikeExtensionWrapper hotLikeExtensionWrapper = selector.extension;
        if (hotLikeExtensionWrapper == null) {
            Preconditions2.throwUninitialized("extension");
            throw ExceptionFactory.createAndThrow();
        }
        // The names of the enabled plugins are computed once and cached on the registry
        HotLikeExtensionRegistry registry = hotLikeExtensionWrapper.factory.registry;
        String[] pluginNames = registry.pluginNames;
        if (pluginNames == null) {
            // pluginCount is cached separately from the names, and -1 means it still has to be
            // computed from the two enabled checks. With both plugins enabled the count is 2 and
            // the array is [avatar_hot_like, base_hot_like]; with only base enabled it is 1, and
            // base_hot_like lands at slot 0 because index stays 0.
            int count = registry.pluginCount;
            if (count == -1) {
                count = HotLikeExtensionRegistry.isAvatarExtensionEnabled(registry) ? 1 : 0;
                if (HotLikeExtensionRegistry.isBaseExtensionEnabled(registry)) {
                    count++;
                }
                registry.pluginCount = count;
            }
            pluginNames = new String[count];
            boolean avatarEnabled = HotLikeExtensionRegistry.isAvatarExtensionEnabled(registry);
            int index = 0;
            // The avatar plugin goes first, so it wins whenever both plugins would override.
            if (avatarEnabled) {
                pluginNames[0] = "avatar_hot_like";
                index = 1;
            }
            if (HotLikeExtensionRegistry.isBaseExtensionEnabled(registry)) {
                pluginNames[index] = "base_hot_like";
            }
            registry.pluginNames = pluginNames;
        }
        String str = null;
        // Plugins are tried in array order; the first whose shouldOverride is true is chosen and
        // the loop stops.
        for (String str2 : pluginNames) {
            HotLikeExtensionWrapper hotLikeExtensionWrapper2 = selector.extension;
            if (hotLikeExtensionWrapper2 == null) {
                Preconditions2.throwUninitialized("extension");
                throw ExceptionFactory.createAndThrow();
            }
            HotLikeExtensionRegistry hotLikeExtensionRegistry = hotLikeExtensionWrapper2.factory.registry;
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 traceLogger3 = hotLikeExtensionRegistry.traceLogger;
            // Each query is wrapped in an interface-call trace that the finally block always
            // closes, even when the body continues or throws.
            traceLogger3.beginInterfaceCall("messaging.composer.hotlike.HotLikeExtensionInterfaceSpec", "shouldOverride");
            boolean shouldOverride;
            try {
                if (str2.equals("avatar_hot_like") && HotLikeExtensionRegistry.isAvatarExtensionEnabled(hotLikeExtensionRegistry)) {
                    GateState.instanceCounter.getAndIncrement();
                    traceLogger3.beginImplementationCall("messaging.avatar.hotlike.impl.HotLikeAvatarExtensionImplementation", "shouldOverride");
                    try {
                        HotLikeAvatarExtensionImplementation hotLikeAvatarExtensionImplementation = hotLikeExtensionRegistry.avatarImplementation;
                        ComposerInitParamsSpec$ComposerLaunchSource launchSource = hotLikeAvatarExtensionImplementation.paramsHolder.initParams.launchSource;
                        // The avatar like only takes over in the thread view composer
                        shouldOverride = true;
                        // From any other launch source the avatar plugin declines and its state is
                        // cleared, so the base plugin, which always accepts, is chosen if it is
                        // enabled.
                        if (launchSource != ComposerInitParamsSpec$ComposerLaunchSource.THREAD_VIEW) {
                            shouldOverride = false;
                            hotLikeAvatarExtensionImplementation.state = null;
                        }
                    } catch (Throwable th) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                        throw th;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                } else if (str2.equals("base_hot_like") && HotLikeExtensionRegistry.isBaseExtensionEnabled(hotLikeExtensionRegistry)) {
                    GateState.instanceCounter.getAndIncrement();
                    traceLogger3.beginImplementationCall("messaging.composer.hotlike.base.impl.HotLikeBaseExtensionImplementation", "shouldOverride");
                    // The base plugin accepts unconditionally, so it acts as the fallback behind
                    // the avatar plugin.
                    shouldOverride = true;
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                } else {
                    // A name whose plugin is not enabled is skipped and never chosen.
                    continue;
                }
                Logger4.endTrace(2);
            } finally {
                traceLogger3.endInterfaceCall();
            }
            if (shouldOverride) {
                str = str2;
                break;
            }
        }
        // Example: the previous choice was avatar_hot_like and the composer is now opened outside
        // the thread view, so str is base_hot_like. The values differ, so the base
        // implementation's state becomes true and selectedPlugin is updated.
        if (!Preconditions2.areEqual(str, selector.selectedPlugin)) {
            // When no plugin is chosen, nothing is notified, but selectedPlugin is still cleared
            // below.
            if (str != null) {
                HotLikeExtensionWrapper hotLikeExtensionWrapper3 = selector.extension;
                if (hotLikeExtensionWrapper3 == null) {
                    Preconditions2.throwUninitialized("extension");
                    throw ExceptionFactory.createAndThrow();
                }
                HotLikeExtensionRegistry hotLikeExtensionRegistry = hotLikeExtensionWrapper3.factory.registry;
                GateState.instanceCounter.getAndIncrement();
                TraceLogger3 traceLogger32 = hotLikeExtensionRegistry.traceLogger;
                traceLogger32.beginInterfaceCall("messaging.composer.hotlike.HotLikeExtensionInterfaceSpec", "onPluginChange");
                try {
                    // Only the newly chosen implementation is called: the avatar one has its state
                    // cleared and the base one has its state set to true. The previously chosen
                    // implementation gets no call.
                    if (str.equals("avatar_hot_like") && HotLikeExtensionRegistry.isAvatarExtensionEnabled(hotLikeExtensionRegistry)) {
                        GateState.instanceCounter.getAndIncrement();
                        traceLogger32.beginImplementationCall("messaging.avatar.hotlike.impl.HotLikeAvatarExtensionImplementation", "onPluginChange");
                        try {
                            HotLikeAvatarExtensionImplementation hotLikeAvatarExtensionImplementation = hotLikeExtensionRegistry.avatarImplementation;
                            hotLikeAvatarExtensionImplementation.state = null;
                        } catch (Throwable th) {
                            if (Systrace.isTracing(4L)) {
                                SystraceWriter.endSection(4L, 820237276);
                            }
                            Logger4.endTrace(2);
                            throw th;
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    } else if (str.equals("base_hot_like") && HotLikeExtensionRegistry.isBaseExtensionEnabled(hotLikeExtensionRegistry)) {
                        GateState.instanceCounter.getAndIncrement();
                        traceLogger32.beginImplementationCall("messaging.composer.hotlike.base.impl.HotLikeBaseExtensionImplementation", "onPluginChange");
                        try {
                            hotLikeExtensionRegistry.baseImplementation.state = true;
                        } catch (Throwable th) {
                            if (Systrace.isTracing(4L)) {
                                SystraceWriter.endSection(4L, 820237276);
                            }
                            Logger4.endTrace(2);
                            throw th;
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endTrace(2);
                    }
                } finally {
                    traceLogger32.endInterfaceCall();
                }
            }
            selector.selectedPlugin = str;
        }
        return str;
    }
}
