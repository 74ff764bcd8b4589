/*
 * Decides lazily, at most once per instance, whether each of the two like-button plugins is
 * enabled, and builds the plugin's implementation when it is. Each check asks the plugin registry
 * for an explicit override first, then the kill-switch store, then a static per-plugin cache keyed
 * by GateState.version. The outcome is kept in avatarState or baseState, so later calls come down
 * to a single comparison. The selector reads these checks together with pluginNames and
 * pluginCount. The constructor only stores the dependencies that each implementation needs when it
 * is built.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.avatar.hotlike.plugins.impl.HotLikeAvatarExtensionImplementation;
import com.facebook.messaging.composer.hotlike.plugins.base.impl.HotLikeBaseExtensionImplementation;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;

public final class HotLikeExtensionRegistry {
    /**
     * Assigned only when isAvatarExtensionEnabled finds the plugin enabled; it stays null until
     * then, and stays null if the plugin is off.
     */
    public HotLikeAvatarExtensionImplementation avatarImplementation;
    /**
     * Null means not yet checked. GateState.absentSentinel means disabled, including after a
     * failed check. Any other value, here GateState.LOCK, means enabled.
     */
    public Object avatarState;
    /**
     * Follows the same lifecycle as the avatar pair, driven by isBaseExtensionEnabled.
     */
    public HotLikeBaseExtensionImplementation baseImplementation;
    public Object baseState;
    public final Context context;
    public final ComposerCallback composerCallback;
    public final ComposerViewStateOwner composerViewStateOwner;
    public final GatekeeperStore2 killSwitchStore;
    /**
     * Left null here; HotLikePluginSelector fills it once with the enabled names in priority
     * order.
     */
    public String[] pluginNames;
    public final PluginRegistry registry;
    public final NavigationHost navigationHost;
    public final ThreadViewThemeProvider themeProvider;
    public final TraceLogger3 traceLogger;
    public final FbUserSession userSession;
    /**
     * -1 means the number of enabled plugins has not been computed yet; the selector then stores
     * 0, 1 or 2.
     */
    public int pluginCount = -1;

    public HotLikeExtensionRegistry(Context context, FbUserSession fbUserSession, ComposerViewStateOwner composerViewStateOwner, ThreadViewThemeProvider threadViewThemeProvider, NavigationHost navigationHost, ComposerCallback composerCallback) {
        this.context = context;
        this.navigationHost = navigationHost;
        this.themeProvider = threadViewThemeProvider;
        this.composerViewStateOwner = composerViewStateOwner;
        this.composerCallback = composerCallback;
        this.userSession = fbUserSession;
        // The kill-switch store, plugin registry and trace logger are shared defaults rather than
        // constructor parameters.
        GatekeeperDefaults gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
        this.killSwitchStore = gatekeeperDefaults;
        PluginRegistry pluginRegistry = PluginRegistry.DEFAULT;
        this.registry = pluginRegistry;
        TraceLogger3 traceLogger3 = TraceLogger3.DEFAULT;
        this.traceLogger = traceLogger3;
    }

    /**
     * Evaluates the avatar plugin at most once per registry. Once avatarState is set, every later
     * call skips straight to the final comparison.
     */
    public static boolean isAvatarExtensionEnabled(HotLikeExtensionRegistry hotLikeExtensionRegistry) {
        Object obj;
        Boolean bool;
        if (hotLikeExtensionRegistry.avatarState == null) {
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 traceLogger3 = hotLikeExtensionRegistry.traceLogger;
            // Each evaluation is bracketed by a plugin-init trace, and instanceCounter is
            // incremented before each traced step.
            traceLogger3.beginPluginInit("messaging.avatar.hotlike.impl.HotLikeAvatarExtensionImplementation");
            try {
                try {
                    // An explicit override wins over the kill switch
                    bool = hotLikeExtensionRegistry.registry.lookupOverride("com.facebook.messaging.avatar.hotlike.plugins.impl.HotLikeAvatarExtensionImplementation");
                    // An override of true builds the implementation without the eligibility check
                    // used on the kill-switch path; an override of false disables the plugin.
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            Context context = hotLikeExtensionRegistry.context;
                            FbUserSession fbUserSession = hotLikeExtensionRegistry.userSession;
                            ComposerViewStateOwner composerViewStateOwner = hotLikeExtensionRegistry.composerViewStateOwner;
                            ThreadViewThemeProvider threadViewThemeProvider = hotLikeExtensionRegistry.themeProvider;
                            NavigationHost navigationHost = hotLikeExtensionRegistry.navigationHost;
                            ComposerCallback composerCallback = hotLikeExtensionRegistry.composerCallback;

                            hotLikeExtensionRegistry.avatarImplementation = new HotLikeAvatarExtensionImplementation(context, fbUserSession, composerViewStateOwner, threadViewThemeProvider, navigationHost, composerCallback);
                            obj = GateState.LOCK;
                        } else {
                            obj = GateState.absentSentinel;
                        }
                        hotLikeExtensionRegistry.avatarState = obj;
                    } else {
                        // With no override, the store's kill switch is read. A null value means
                        // the store has none, so the static cache decides.
                        Boolean killSwitch = hotLikeExtensionRegistry.killSwitchStore.getKillSwitch("com.facebook.messaging.avatar.hotlike.plugins.AvatarHotlikeKillSwitch");
                        if (killSwitch == null) {
                            // The cached value is only valid for the version it was read in
                            int version = GateState.version;
                            // Example: with GateState.version at 5 and a cache holding true read
                            // at version 5, the cached true is used with no config read. Once the
                            // version becomes 6, the config is read again and the cache is
                            // refreshed.
                            if (AvatarKillSwitchCache.cachedVersion != version || (killSwitch = AvatarKillSwitchCache.cachedKillSwitch) == null) {
                                if (AvatarKillSwitchCache.cachedKillSwitch == null || AvatarKillSwitchCache.cachedVersion != version) {
                                    GateState.instanceCounter.getAndIncrement();
                                    traceLogger3.beginKillSwitchCheck("messaging.avatar.hotlike.AvatarHotlikeKillSwitch");
                                    try {
                                        // A fresh config read is stored together with the version
                                        // it belongs to.
                                        boolean killSwitch2 = ((MobileConfigUnsafeContext) MobileConfigProvider.getInstance()).getBoolean(36314687222063716L);
                                        AvatarKillSwitchCache.cachedKillSwitch = killSwitch2;
                                        AvatarKillSwitchCache.cachedVersion = version;
                                    } finally {
                                        traceLogger3.endKillSwitchCheck();
                                    }
                                }
                                killSwitch = AvatarKillSwitchCache.cachedKillSwitch;
                            }
                        }
                        // The value is unboxed, and true lets the plugin be built.
                        boolean booleanValue = killSwitch;
                        if (booleanValue) {
                            Context context2 = hotLikeExtensionRegistry.context;
                            FbUserSession fbUserSession2 = hotLikeExtensionRegistry.userSession;
                            ComposerCallback composerCallback2 = hotLikeExtensionRegistry.composerCallback;
                            ThreadViewThemeProvider threadViewThemeProvider2 = hotLikeExtensionRegistry.themeProvider;
                            ComposerViewStateOwner composerViewStateOwner2 = hotLikeExtensionRegistry.composerViewStateOwner;
                            NavigationHost navigationHost2 = hotLikeExtensionRegistry.navigationHost;

                            // The session must be present before it is used to look up the
                            // eligibility service.
                            Preconditions2.checkNotNullParam(fbUserSession2, 1);

                            // Even with the switch on, an ineligible user leaves the plugin
                            // disabled and no implementation is built.
                            if (((AvatarEligibility) ServiceLocator.getService(fbUserSession2, 81988)).isEligible()) {
                                hotLikeExtensionRegistry.avatarImplementation = new HotLikeAvatarExtensionImplementation(context2, fbUserSession2, composerViewStateOwner2, threadViewThemeProvider2, navigationHost2, composerCallback2);
                                obj = GateState.LOCK;
                            } else {
                                obj = GateState.absentSentinel;
                            }
                            hotLikeExtensionRegistry.avatarState = obj;
                        } else {
                            hotLikeExtensionRegistry.avatarState = GateState.absentSentinel;
                        }
                    }
                } catch (Exception exception) {
                    // A failure still records the disabled state before rethrowing, so the next
                    // call returns false instead of retrying.
                    hotLikeExtensionRegistry.avatarState = GateState.absentSentinel;
                    throw exception;
                }
            } catch (Throwable throwable) {
                // Any throwable, including the one rethrown above, closes the trace before it
                // propagates.
                ErrorHelpers.onFailure();
                Logger4.endTrace(2);
                throw throwable;
            }
            // The systrace section is ended only when tracing is active for this tag.
            if (Systrace.isTracing(4L)) {
                SystraceWriter.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        // Any state other than the sentinel counts as enabled.
        return hotLikeExtensionRegistry.avatarState != GateState.absentSentinel;
    }

    /**
     * Follows the same flow as isAvatarExtensionEnabled, for the base plugin, but there is no
     * eligibility check and no config read.
     */
    public static boolean isBaseExtensionEnabled(HotLikeExtensionRegistry hotLikeExtensionRegistry) {
        Object obj;
        Boolean bool;
        if (hotLikeExtensionRegistry.baseState == null) {
            GateState.instanceCounter.getAndIncrement();
            TraceLogger3 traceLogger3 = hotLikeExtensionRegistry.traceLogger;
            traceLogger3.beginPluginInit("messaging.composer.hotlike.base.impl.HotLikeBaseExtensionImplementation");
            try {
                try {
                    // An explicit override wins over the kill switch
                    bool = hotLikeExtensionRegistry.registry.lookupOverride("com.facebook.messaging.composer.hotlike.plugins.base.impl.HotLikeBaseExtensionImplementation");
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            Context context = hotLikeExtensionRegistry.context;
                            FbUserSession fbUserSession = hotLikeExtensionRegistry.userSession;
                            ComposerCallback composerCallback = hotLikeExtensionRegistry.composerCallback;
                            ThreadViewThemeProvider threadViewThemeProvider = hotLikeExtensionRegistry.themeProvider;
                            NavigationHost navigationHost = hotLikeExtensionRegistry.navigationHost;

                            // The base implementation takes no composer view state owner.
                            hotLikeExtensionRegistry.baseImplementation = new HotLikeBaseExtensionImplementation(context, fbUserSession, threadViewThemeProvider, navigationHost, composerCallback);
                            obj = GateState.LOCK;
                        } else {
                            obj = GateState.absentSentinel;
                        }
                        hotLikeExtensionRegistry.baseState = obj;
                    } else {
                        Boolean killSwitch = hotLikeExtensionRegistry.killSwitchStore.getKillSwitch("com.facebook.messaging.composer.hotlike.plugins.base.ComposerHotlikeBaseKillSwitch");
                        if (killSwitch == null) {
                            // The cached value is only valid for the version it was read in
                            int version = GateState.version;
                            if (BaseKillSwitchCache.cachedVersion != version || (killSwitch = BaseKillSwitchCache.cachedKillSwitch) == null) {
                                if (BaseKillSwitchCache.cachedKillSwitch == null || BaseKillSwitchCache.cachedVersion != version) {
                                    GateState.instanceCounter.getAndIncrement();
                                    traceLogger3.beginKillSwitchCheck("messaging.composer.hotlike.base.ComposerHotlikeBaseKillSwitch");
                                    try {
                                        // This cache fill stores true without reading any config.
                                        // With no override and no store value, the base plugin
                                        // therefore ends up enabled.
                                        BaseKillSwitchCache.cachedKillSwitch = true;
                                        BaseKillSwitchCache.cachedVersion = version;
                                    } finally {
                                        traceLogger3.endKillSwitchCheck();
                                    }
                                }
                                killSwitch = BaseKillSwitchCache.cachedKillSwitch;
                            }
                        }
                        if (killSwitch) {
                            Context context2 = hotLikeExtensionRegistry.context;
                            FbUserSession fbUserSession2 = hotLikeExtensionRegistry.userSession;
                            ComposerCallback composerCallback2 = hotLikeExtensionRegistry.composerCallback;
                            ThreadViewThemeProvider threadViewThemeProvider2 = hotLikeExtensionRegistry.themeProvider;
                            NavigationHost navigationHost2 = hotLikeExtensionRegistry.navigationHost;
                            hotLikeExtensionRegistry.baseImplementation = new HotLikeBaseExtensionImplementation(context2, fbUserSession2, threadViewThemeProvider2, navigationHost2, composerCallback2);
                            obj = GateState.LOCK;
                            hotLikeExtensionRegistry.baseState = obj;
                        } else {
                            hotLikeExtensionRegistry.baseState = GateState.absentSentinel;
                        }
                    }
                } catch (Exception exception) {
                    // As with the avatar plugin, a failed check is recorded as disabled and is not
                    // retried.
                    hotLikeExtensionRegistry.baseState = GateState.absentSentinel;
                    throw exception;
                }
            } catch (Throwable throwable) {
                ErrorHelpers.onFailure();
                Logger4.endTrace(2);
                throw throwable;
            }
            if (Systrace.isTracing(4L)) {
                SystraceWriter.endSection(4L, -1763805368);
            }
            Logger4.endTrace(2);
        }
        // Any state other than the sentinel counts as enabled.
        return hotLikeExtensionRegistry.baseState != GateState.absentSentinel;
    }
}
