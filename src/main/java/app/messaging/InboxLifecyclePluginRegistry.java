/*
 * Decides, once per registry and on first request, which inbox lifecycle plugins are switched on,
 * and builds each enabled plugin from the context, fragment, scope, lifecycle and session given to
 * the constructor. Every is...Enabled check follows the same path when its state slot is still
 * null. It opens a trace section, asks for a per-plugin override, then a kill-switch override,
 * then reads a version-stamped static cache. It then stores LoadState2.LOCK together with a new
 * plugin, or LoadState2.DISABLED. Later calls only compare the stored state, and the kill-switch
 * caches are static, so every registry shares them.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.accountlogin.plugins.autologin.inboxlifecycle.SSOAutoLoginInboxLifecycleImplementation;
import com.facebook.messaging.bugreporter.plugins.inbox.lifecycle.InboxLifecycleImplementation;
import com.facebook.messaging.inbox.fragment.plugins.core.markfolderseen.InboxMarkFolderSeenImplementation;
import com.facebook.messaging.integrity.frx.proactivewarning.plugins.appstartup.inboxlifecycle.InboxLifecycleProactiveWarningExposureLogging;
import com.facebook.messaging.integrity.threadlimits.plugins.core.inboxlifecyclesuspense.ThreadLimitsInboxLifecycleSuspenseListenerImplementation;
import com.facebook.messaging.msys.errorhandler.plugins.errorhandler.fragmenterrorhandler.FragmentErrorHandlerImplementation;
import com.facebook.messaging.nativepagereply.plugins.filters.inboxlifecycle.InboxFilterStatusBroadcastListenerImplementation;
import com.facebook.messaging.neue.nux.plugins.survey.inboxlifecycle.InboxLifecycleEndOfNuxSurveyImplementation;
import com.facebook.messaging.notify.permissions.plugins.inbox.inboxlifecycle.InboxLifecycleNotificationsPermissionImplementation;
import com.facebook.messaging.notify.plugins.inbox.inboxlifecycle.InboxLifecycleClearNotificationImplementation;
import com.facebook.messaging.periodicdeprecation.plugins.inboxlifecycle.periodicdeprecation.PeriodicDeprecationImplementation;
import com.facebook.messaging.prefetcher.plugins.messagesprefetcher.inboxlifecycle.InboxLifecycleMessagesPrefetcher;
import com.facebook.messaging.presence.plugins.inboxperf.inboxlifecyclelistener.InboxLifecyclePerfLoggingImplementation;
import com.facebook.messaging.rtc.meetups.speakeasy.plugins.logging.inboxlifecycle.InboxLifecycleLoggingImplementation;
import com.facebook.messaging.threadwarning.plugins.core.inboxlifecycle.ThreadWarningInboxLifecycleImplementation;
import com.facebook.messaging.wellbeing.reportingenforcement.plugins.featurelimit.inboxlifecyclesuspense.FeatureLimitsInboxLifecycleSuspenseListener;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Holds the inputs that plugin constructors need and, per plugin, a state slot and a plugin slot.
 * A null state means not yet evaluated, LoadState2.LOCK means enabled and built, and
 * LoadState2.DISABLED means switched off or failed during evaluation.
 */
public final class InboxLifecyclePluginRegistry {
    /**
     * Read second in every check, only when no plugin override exists; a non-null Boolean from
     * getOverride decides the kill switch outright and bypasses the static version-stamped caches.
     */
    public final GatekeeperStore2 killSwitches;
    /**
     * Consulted first in every check with the plugin's fully qualified class name. A non-null
     * answer settles the state on its own, skipping the kill switch, the caches and, for the
     * notifications permission plugin, the exposure-mode gate.
     */
    public final GatekeeperStore pluginOverrides;
    /**
     * Shared trace logger. Each check opens a named section on it before evaluating, and cache
     * refills wrap their writes in beginNested and end on it.
     */
    public final TraceSession3 systraceSections;
    /**
     * The constructor's arguments are stored unchanged and read only when a plugin is constructed,
     * so every plugin built by one registry receives the same context, scope, owner and session.
     */
    public final Context context;
    public final ComponentRegistry2 userScope;
    public final InboxScope inboxScope;
    public final LifecycleOwner lifecycleOwner;
    public final FragmentLifecycleState lifecycleState;
    public final FbUserSession userSession;
    public final Fragment fragment;
    /**
     * State slot for the SSO auto-login plugin, written only by isSsoAutoLoginEnabled, which
     * always sets the plugin field below before storing LOCK.
     */
    public Object ssoAutoLoginState;
    public SSOAutoLoginInboxLifecycleImplementation ssoAutoLoginPlugin;
    public Object markFolderSeenState;
    public InboxMarkFolderSeenImplementation markFolderSeenPlugin;
    public Object threadLimitsSuspenseState;
    public ThreadLimitsInboxLifecycleSuspenseListenerImplementation threadLimitsSuspenseListener;
    public Object bugReporterState;
    public InboxLifecycleImplementation bugReporterPlugin;
    public Object inboxFilterState;
    public InboxFilterStatusBroadcastListenerImplementation inboxFilterStatusBroadcastListener;
    public Object frxProactiveWarningState;
    public InboxLifecycleProactiveWarningExposureLogging frxProactiveWarningPlugin;
    public Object featureLimitsState;
    public FeatureLimitsInboxLifecycleSuspenseListener featureLimitsSuspenseListener;
    public Object notificationsPermissionState;
    public InboxLifecycleNotificationsPermissionImplementation notificationsPermissionPlugin;
    public Object clearNotificationState;
    public InboxLifecycleClearNotificationImplementation clearNotificationPlugin;
    public Object neueNuxSurveyState;
    public InboxLifecycleEndOfNuxSurveyImplementation neueNuxSurveyPlugin;
    public Object fragmentErrorHandlerState;
    public FragmentErrorHandlerImplementation fragmentErrorHandler;
    public Object chatHeadsLifecycleState;
    public com.facebook.messaging.chatheads.plugins.core.inboxlifecycle.InboxLifecycleImplementation chatHeadsLifecyclePlugin;
    public Object messagesPrefetcherState;
    public InboxLifecycleMessagesPrefetcher messagesPrefetcherPlugin;
    public Object periodicDeprecationState;
    public PeriodicDeprecationImplementation periodicDeprecationPlugin;
    public Object perfLoggingState;
    public InboxLifecyclePerfLoggingImplementation perfLoggingPlugin;
    public Object speakeasyLoggingState;
    public InboxLifecycleLoggingImplementation speakeasyLoggingPlugin;
    public Object threadWarningState;
    public ThreadWarningInboxLifecycleImplementation threadWarningPlugin;

    /**
     * Only stores references: no override is read and no plugin is built here, so every state slot
     * starts null and the first call to each check does the work.
     */
    public InboxLifecyclePluginRegistry(Context context, Fragment fragment, InboxScope inboxScope, LifecycleOwner lifecycleOwner, FbUserSession userSession, ComponentRegistry2 userScope, FragmentLifecycleState lifecycleState) {
        // The three global singletons are captured into fields, so the checks read overrides and
        // the trace logger through the registry instance rather than through statics.
        this.killSwitches = GatekeeperDefaults.instance;
        this.pluginOverrides = GatekeeperStore.instance;
        this.systraceSections = TraceSession3.instance;
        this.context = context;
        this.userScope = userScope;
        this.inboxScope = inboxScope;
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleState = lifecycleState;
        this.userSession = userSession;
        this.fragment = fragment;
    }

    /**
     * Builds the filter status listener by assigning its fields directly instead of passing them
     * to a constructor. The three arguments are checked first. They are then copied in, together
     * with a service looked up for the session and a view model wrapper that refers back to this
     * listener.
     */
    public static InboxFilterStatusBroadcastListenerImplementation createInboxFilterStatusBroadcastListener(Context context, FbUserSession userSession, FragmentLifecycleState lifecycleState) {
        // Runs before the object is created, so a rejected argument leaves no half-filled listener
        // behind; the argument order here differs from the parameter order.
        RuntimeHelpers.checkNonNullArgs(context, lifecycleState, userSession);
        InboxFilterStatusBroadcastListenerImplementation implementation = new InboxFilterStatusBroadcastListenerImplementation();
        implementation.context = context;
        // The FragmentLifecycleState argument fills the listener's lifecycleOwner field; the
        // registry's separate LifecycleOwner is never given to this plugin.
        implementation.lifecycleOwner = lifecycleState;
        implementation.userSession = userSession;
        // Resolved immediately for the given session. If this lookup throws an Exception while a
        // check is evaluating, that check records DISABLED for the plugin.
        implementation.serviceLocator = ServiceLocator4.getService(userSession, 131362);
        // The wrapper is given an InboxFilterLazyInit that holds the listener under construction,
        // so it is created only after the other fields are assigned.
        implementation.inboxViewModel = LazyFactory2.create(new InboxFilterLazyInit(implementation, 16));
        // Kept as the last store before the return, after every field of the listener has been
        // assigned; any new field assignment belongs above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return implementation;
    }

    /**
     * Returns whether the SSO auto-login plugin is on. Example with no plugin or kill-switch
     * override, AutologinKillSwitchState.version 3 and LoadState2.version 4: the stamp differs, so
     * the cache is rewritten to true at version 4, the plugin is built, LOCK is stored, and this
     * and all later calls return true.
     */
    public static boolean isSsoAutoLoginEnabled(InboxLifecyclePluginRegistry registry) {
        // Null is the only value that triggers evaluation. Once LOCK or DISABLED is stored, the
        // method goes straight to the final comparison, so later changes to overrides or the
        // config version do not affect this registry.
        if (registry.ssoAutoLoginState == null) {
            // Incremented once per evaluation here and once more for each cache refill below, so a
            // cold evaluation that refills the cache adds two.
            AtomicInteger instanceCounter = LoadState2.instanceCounter;
            instanceCounter.getAndIncrement();
            TraceSession3 systraceLogger = registry.systraceSections;
            // Opened before any lookup, so the override reads, the cache refill and the plugin
            // construction below all fall inside this section.
            systraceLogger.begin("messaging.accountlogin.autologin.inboxlifecycle.SSOAutoLoginInboxLifecycleImplementation");
            try {
                try {
                    // Keyed by the plugin's fully qualified class name; null means no override was
                    // set, and the kill switch decides instead.
                    Boolean override = registry.pluginOverrides.getPluginOverride("com.facebook.messaging.accountlogin.plugins.autologin.inboxlifecycle.SSOAutoLoginInboxLifecycleImplementation");
                    if (override != null) {
                        // Unboxing happens only after the null check above, so it cannot throw
                        // here.
                        if (override) {
                            // The plugin is built before the state is written. If the constructor
                            // throws, LOCK is never stored, and an Exception is turned into
                            // DISABLED by the catch below.
                            registry.ssoAutoLoginPlugin = new SSOAutoLoginInboxLifecycleImplementation(registry.context, registry.inboxScope, registry.userSession);
                            registry.ssoAutoLoginState = LoadState2.LOCK;
                        } else {
                            registry.ssoAutoLoginState = LoadState2.DISABLED;
                        }
                    } else {
                        // Global override for this plugin's kill switch; a non-null value is used
                        // as is, with no version stamp and no cache write.
                        Boolean killSwitchOverride = registry.killSwitches.getOverride("com.facebook.messaging.accountlogin.plugins.autologin.AccountloginAutologinKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitchOverride != null) {
                            killSwitchEnabled = killSwitchOverride;
                        } else {
                            // Current config version. The static cache is used only when its stamp
                            // equals this value.
                            int version = LoadState2.version;
                            int cachedVersion = AutologinKillSwitchState.version;
                            Boolean cached;
                            // The assignment inside the condition runs only when the stamps match,
                            // so a Boolean cached under another version is never read on this fast
                            // path.
                            if (cachedVersion == version && (cached = AutologinKillSwitchState.enabled) != null) {
                                killSwitchEnabled = cached;
                            } else {
                                // Cached value is missing or stale for this config version
                                if (AutologinKillSwitchState.enabled == null || cachedVersion != version) {
                                    // Reaching this branch means the stamp differs or the cached
                                    // value is null, so this condition always holds and the refill
                                    // runs every time.
                                    instanceCounter.getAndIncrement();
                                    systraceLogger.beginNested("messaging.accountlogin.autologin.AccountloginAutologinKillSwitch");
                                    try {
                                        // The refilled value is always true, so with no override
                                        // at either level this plugin ends up enabled. The stamp
                                        // is written after the value.
                                        AutologinKillSwitchState.enabled = true;
                                        AutologinKillSwitchState.version = version;
                                    } finally {
                                        // end runs in finally, so the nested section is closed
                                        // even if one of the two static writes throws.
                                        systraceLogger.end();
                                    }
                                }
                                // Read back from the static field rather than a local, so the
                                // value just stored is what decides the plugin.
                                killSwitchEnabled = AutologinKillSwitchState.enabled;
                            }
                        }
                        // True builds the plugin with the same arguments as the override path.
                        // False stores DISABLED and leaves the plugin field untouched, so it stays
                        // null.
                        if (killSwitchEnabled) {
                            registry.ssoAutoLoginPlugin = new SSOAutoLoginInboxLifecycleImplementation(registry.context, registry.inboxScope, registry.userSession);
                            registry.ssoAutoLoginState = LoadState2.LOCK;
                        } else {
                            registry.ssoAutoLoginState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // Any Exception during evaluation pins this plugin to DISABLED for the life of
                    // the registry, because the state is no longer null; the exception is still
                    // rethrown to the caller.
                    registry.ssoAutoLoginState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                // The outer catch sees every Throwable, including Exceptions already handled
                // above, and makes its own trace closing calls before rethrowing. For an Error the
                // state is still null, so the next call evaluates again.
                MessagingUtils2.beginSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
            }
            // Closing on the normal path, guarded by the Systrace.A0F check. It runs whether the
            // plugin ended up enabled or disabled.
            if (Systrace.A0F(4L)) {
                AppSession2.endUnconditional(4L, -1763805368);
            }
            // Runs on every normal exit, matching the call made in the catch block.
            Systrace2.endSectionIntern(2);
        }
        // Only DISABLED yields false. When this returns true, the state is LOCK and this
        // evaluation has set ssoAutoLoginPlugin.
        return registry.ssoAutoLoginState != LoadState2.DISABLED;
    }

    /**
     * Same evaluation order as isSsoAutoLoginEnabled for the mark-folder-seen plugin. The
     * kill-switch cache is CoreKillSwitchCache, and it is refilled through its isEnabled helper
     * instead of by inline assignments.
     */
    public static boolean isMarkFolderSeenEnabled(InboxLifecyclePluginRegistry registry) {
        if (registry.markFolderSeenState == null) {
            AtomicInteger instanceCounter = LoadState2.instanceCounter;
            instanceCounter.getAndIncrement();
            TraceSession3 systraceLogger = registry.systraceSections;
            systraceLogger.begin("messaging.inbox.fragment.core.markfolderseen.InboxMarkFolderSeenImplementation");
            try {
                try {
                    Boolean override = registry.pluginOverrides.getPluginOverride("com.facebook.messaging.inbox.fragment.plugins.core.markfolderseen.InboxMarkFolderSeenImplementation");
                    if (override != null) {
                        if (override) {
                            // Built from session and context only; the argument order here is
                            // session first, then context.
                            registry.markFolderSeenPlugin = new InboxMarkFolderSeenImplementation(registry.userSession, registry.context);
                            registry.markFolderSeenState = LoadState2.LOCK;
                        } else {
                            registry.markFolderSeenState = LoadState2.DISABLED;
                        }
                    } else {
                        // Global kill-switch override, consulted only when no plugin override
                        // exists for this class name.
                        Boolean killSwitchOverride = registry.killSwitches.getOverride("com.facebook.messaging.inbox.fragment.plugins.core.InboxFragmentCoreKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitchOverride != null) {
                            killSwitchEnabled = killSwitchOverride;
                        } else {
                            int version = LoadState2.version;
                            // Only a matching stamp with a non-null cached value skips the helper.
                            // A stale stamp and a null value both call isEnabled with the trace
                            // logger, the shared counter and the current version.
                            if (CoreKillSwitchCache.version == version) {
                                Boolean cached = CoreKillSwitchCache.enabled;
                                if (cached != null) {
                                    killSwitchEnabled = cached;
                                } else {
                                    // Same helper call as the stale-stamp branch below; its result
                                    // alone decides the plugin.
                                    killSwitchEnabled = CoreKillSwitchCache.isEnabled(systraceLogger, instanceCounter, version);
                                }
                            } else {
                                killSwitchEnabled = CoreKillSwitchCache.isEnabled(systraceLogger, instanceCounter, version);
                            }
                        }
                        if (killSwitchEnabled) {
                            registry.markFolderSeenPlugin = new InboxMarkFolderSeenImplementation(registry.userSession, registry.context);
                            registry.markFolderSeenState = LoadState2.LOCK;
                        } else {
                            registry.markFolderSeenState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // As in every check here, an Exception stores DISABLED before it propagates,
                    // so this plugin is not retried by this registry.
                    registry.markFolderSeenState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                AppSession2.endUnconditional(4L, -1763805368);
            }
            Systrace2.endSectionIntern(2);
        }
        // True only when the state is LOCK, which is stored only together with a freshly built
        // markFolderSeenPlugin.
        return registry.markFolderSeenState != LoadState2.DISABLED;
    }

    /**
     * Decides the thread-limits suspense listener. It differs from isSsoAutoLoginEnabled only in
     * building the listener from the registry's LifecycleOwner and session, and in using
     * ThreadLimitsKillSwitchState as its inline cache.
     */
    public static boolean isThreadLimitsSuspenseEnabled(InboxLifecyclePluginRegistry registry) {
        if (registry.threadLimitsSuspenseState == null) {
            AtomicInteger instanceCounter = LoadState2.instanceCounter;
            instanceCounter.getAndIncrement();
            TraceSession3 systraceLogger = registry.systraceSections;
            systraceLogger.begin("messaging.integrity.threadlimits.core.inboxlifecyclesuspense.ThreadLimitsInboxLifecycleSuspenseListenerImplementation");
            try {
                try {
                    Boolean override = registry.pluginOverrides.getPluginOverride("com.facebook.messaging.integrity.threadlimits.plugins.core.inboxlifecyclesuspense.ThreadLimitsInboxLifecycleSuspenseListenerImplementation");
                    if (override != null) {
                        if (override) {
                            // Uses lifecycleOwner, not lifecycleState, so this listener follows
                            // whatever owner the constructor received.
                            registry.threadLimitsSuspenseListener = new ThreadLimitsInboxLifecycleSuspenseListenerImplementation(registry.lifecycleOwner, registry.userSession);
                            registry.threadLimitsSuspenseState = LoadState2.LOCK;
                        } else {
                            registry.threadLimitsSuspenseState = LoadState2.DISABLED;
                        }
                    } else {
                        // Kill-switch override; a non-null value bypasses
                        // ThreadLimitsKillSwitchState entirely.
                        Boolean killSwitchOverride = registry.killSwitches.getOverride("com.facebook.messaging.integrity.threadlimits.plugins.core.IntegrityThreadlimitsCoreKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitchOverride != null) {
                            killSwitchEnabled = killSwitchOverride;
                        } else {
                            int version = LoadState2.version;
                            int cachedVersion = ThreadLimitsKillSwitchState.version;
                            Boolean cached;
                            // Example: stamp 7 and LoadState2.version 7 with a cached true reads
                            // true here; with stamp 6 the refill below runs.
                            if (cachedVersion == version && (cached = ThreadLimitsKillSwitchState.enabled) != null) {
                                killSwitchEnabled = cached;
                            } else {
                                // Cached value is missing or stale for this config version
                                if (ThreadLimitsKillSwitchState.enabled == null || cachedVersion != version) {
                                    // Counts the refill in the shared counter, on top of the
                                    // increment made when evaluation began.
                                    instanceCounter.getAndIncrement();
                                    systraceLogger.beginNested("messaging.integrity.threadlimits.core.IntegrityThreadlimitsCoreKillSwitch");
                                    try {
                                        // Always true, so without overrides this listener is
                                        // enabled once the cache is refilled.
                                        ThreadLimitsKillSwitchState.enabled = true;
                                        ThreadLimitsKillSwitchState.version = version;
                                    } finally {
                                        systraceLogger.end();
                                    }
                                }
                                killSwitchEnabled = ThreadLimitsKillSwitchState.enabled;
                            }
                        }
                        if (killSwitchEnabled) {
                            registry.threadLimitsSuspenseListener = new ThreadLimitsInboxLifecycleSuspenseListenerImplementation(registry.lifecycleOwner, registry.userSession);
                            registry.threadLimitsSuspenseState = LoadState2.LOCK;
                        } else {
                            registry.threadLimitsSuspenseState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e3) {
                    // The Exception is rethrown after DISABLED is stored, so the caller still sees
                    // the failure even though later calls quietly return false.
                    registry.threadLimitsSuspenseState = LoadState2.DISABLED;
                    throw e3;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                AppSession2.endUnconditional(4L, -1763805368);
            }
            Systrace2.endSectionIntern(2);
        }
        // Returns false only for DISABLED; a LOCK state means threadLimitsSuspenseListener was set
        // by this evaluation.
        return registry.threadLimitsSuspenseState != LoadState2.DISABLED;
    }

    /**
     * Decides the filter status broadcast listener. Unlike the other checks, the plugin is built
     * through createInboxFilterStatusBroadcastListener, so its argument checks and service lookup
     * run inside this evaluation. Any Exception they throw therefore stores DISABLED.
     */
    public static boolean isInboxFilterStatusBroadcastEnabled(InboxLifecyclePluginRegistry registry) {
        if (registry.inboxFilterState == null) {
            AtomicInteger instanceCounter = LoadState2.instanceCounter;
            instanceCounter.getAndIncrement();
            TraceSession3 systraceLogger = registry.systraceSections;
            systraceLogger.begin("messaging.nativepagereply.filters.inboxlifecycle.InboxFilterStatusBroadcastListenerImplementation");
            try {
                try {
                    Boolean override = registry.pluginOverrides.getPluginOverride("com.facebook.messaging.nativepagereply.plugins.filters.inboxlifecycle.InboxFilterStatusBroadcastListenerImplementation");
                    if (override != null) {
                        if (override) {
                            // The factory receives lifecycleState rather than lifecycleOwner, and
                            // both this path and the kill-switch path build the listener the same
                            // way.
                            registry.inboxFilterStatusBroadcastListener = createInboxFilterStatusBroadcastListener(registry.context, registry.userSession, registry.lifecycleState);
                            registry.inboxFilterState = LoadState2.LOCK;
                        } else {
                            registry.inboxFilterState = LoadState2.DISABLED;
                        }
                    } else {
                        // Global kill-switch override; when set, FilterSegmentedControlGate is not
                        // read or refilled.
                        Boolean killSwitchOverride = registry.killSwitches.getOverride("com.facebook.messaging.nativepagereply.plugins.filters.BusinessInboxFiltersKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitchOverride != null) {
                            killSwitchEnabled = killSwitchOverride;
                        } else {
                            int version = LoadState2.version;
                            // Trusted only when the stamp equals the current version and the
                            // cached value is non-null; both other cases call the helper.
                            if (FilterSegmentedControlGate.version == version) {
                                Boolean cached = FilterSegmentedControlGate.enabled;
                                if (cached != null) {
                                    killSwitchEnabled = cached;
                                } else {
                                    // The helper receives the session from
                                    // AppContext2.getSession(), not the registry's userSession,
                                    // along with the trace logger, counter and version.
                                    killSwitchEnabled = FilterSegmentedControlGate.isEnabled(AppContext2.getSession(), systraceLogger, instanceCounter, version);
                                }
                            } else {
                                // Stale-stamp path, identical to the null-value call above.
                                killSwitchEnabled = FilterSegmentedControlGate.isEnabled(AppContext2.getSession(), systraceLogger, instanceCounter, version);
                            }
                        }
                        if (killSwitchEnabled) {
                            registry.inboxFilterStatusBroadcastListener = createInboxFilterStatusBroadcastListener(registry.context, registry.userSession, registry.lifecycleState);
                            registry.inboxFilterState = LoadState2.LOCK;
                        } else {
                            registry.inboxFilterState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e3) {
                    // Also covers failures from inside the factory call, because it runs within
                    // this try.
                    registry.inboxFilterState = LoadState2.DISABLED;
                    throw e3;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                AppSession2.endUnconditional(4L, -1763805368);
            }
            Systrace2.endSectionIntern(2);
        }
        // A true result means inboxFilterStatusBroadcastListener has been built by this
        // evaluation.
        return registry.inboxFilterState != LoadState2.DISABLED;
    }

    /**
     * Decides the notifications permission plugin and adds one gate the other checks lack. When
     * the kill switch allows it, the plugin is built only if the exposure logger's mode is
     * LazyMode.enabledMode. Example: kill switch true with any other mode stores DISABLED and
     * returns false.
     */
    public static boolean isNotificationsPermissionEnabled(InboxLifecyclePluginRegistry registry) {
        if (registry.notificationsPermissionState == null) {
            AtomicInteger instanceCounter = LoadState2.instanceCounter;
            instanceCounter.getAndIncrement();
            TraceSession3 systraceLogger = registry.systraceSections;
            systraceLogger.begin("messaging.notify.permissions.inbox.inboxlifecycle.InboxLifecycleNotificationsPermissionImplementation");
            try {
                try {
                    Boolean override = registry.pluginOverrides.getPluginOverride("com.facebook.messaging.notify.permissions.plugins.inbox.inboxlifecycle.InboxLifecycleNotificationsPermissionImplementation");
                    if (override != null) {
                        if (override) {
                            // The plugin override path builds the plugin with the fragment as
                            // well, and never consults the exposure mode.
                            registry.notificationsPermissionPlugin = new InboxLifecycleNotificationsPermissionImplementation(registry.context, registry.fragment, registry.inboxScope, registry.userSession);
                            registry.notificationsPermissionState = LoadState2.LOCK;
                        } else {
                            registry.notificationsPermissionState = LoadState2.DISABLED;
                        }
                    } else {
                        // Global kill-switch override for this plugin; a non-null value skips
                        // NotifyPermissionsKillSwitchState.
                        Boolean killSwitchOverride = registry.killSwitches.getOverride("com.facebook.messaging.notify.permissions.plugins.inbox.NotifyPermissionsInboxKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitchOverride != null) {
                            killSwitchEnabled = killSwitchOverride;
                        } else {
                            int version = LoadState2.version;
                            int cachedVersion = NotifyPermissionsKillSwitchState.version;
                            Boolean cached;
                            if (cachedVersion == version && (cached = NotifyPermissionsKillSwitchState.enabled) != null) {
                                killSwitchEnabled = cached;
                            } else {
                                // Cached value is missing or stale for this config version
                                if (NotifyPermissionsKillSwitchState.enabled == null || cachedVersion != version) {
                                    instanceCounter.getAndIncrement();
                                    systraceLogger.beginNested("messaging.notify.permissions.inbox.NotifyPermissionsInboxKillSwitch");
                                    try {
                                        // Always true, so without overrides the decision falls to
                                        // the exposure mode check below.
                                        NotifyPermissionsKillSwitchState.enabled = true;
                                        NotifyPermissionsKillSwitchState.version = version;
                                    } finally {
                                        systraceLogger.end();
                                    }
                                }
                                killSwitchEnabled = NotifyPermissionsKillSwitchState.enabled;
                            }
                        }
                        if (killSwitchEnabled) {
                            // Copied to a local and passed to Preconditions2.checkArgument before
                            // being used, so that check runs before the service lookup.
                            FbUserSession userSession = registry.userSession;
                            Preconditions2.checkArgument(userSession, 0);
                            // Looked up on every cold evaluation. A failed cast throws
                            // ClassCastException, which the catch below turns into DISABLED.
                            Integer exposureMode = ((ExposureLogger) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131280)).getExposureMode();
                            // Compared by reference with ==, so any other mode object, including
                            // null, disables the plugin even though the kill switch allowed it.
                            if (exposureMode == LazyMode.enabledMode) {
                                registry.notificationsPermissionPlugin = new InboxLifecycleNotificationsPermissionImplementation(registry.context, registry.fragment, registry.inboxScope, userSession);
                                registry.notificationsPermissionState = LoadState2.LOCK;
                            } else {
                                // Exposure gate failed: DISABLED is stored, and
                                // notificationsPermissionPlugin stays null.
                                registry.notificationsPermissionState = LoadState2.DISABLED;
                            }
                        } else {
                            // Kill switch off: disabled without looking up the exposure logger at
                            // all.
                            registry.notificationsPermissionState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e3) {
                    // Covers failures from the precondition, the service lookup, the cast and the
                    // constructor alike.
                    registry.notificationsPermissionState = LoadState2.DISABLED;
                    throw e3;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                AppSession2.endUnconditional(4L, -1763805368);
            }
            Systrace2.endSectionIntern(2);
        }
        // True only after both the kill switch and the exposure gate passed, or after an override
        // of true.
        return registry.notificationsPermissionState != LoadState2.DISABLED;
    }

    /**
     * Decides the clear-notification plugin, built from session and context. It follows the same
     * override, kill-switch and inline-cache order as isSsoAutoLoginEnabled, with
     * NotifyInboxKillSwitchState as the cache.
     */
    public static boolean isClearNotificationEnabled(InboxLifecyclePluginRegistry registry) {
        if (registry.clearNotificationState == null) {
            AtomicInteger instanceCounter = LoadState2.instanceCounter;
            instanceCounter.getAndIncrement();
            TraceSession3 systraceLogger = registry.systraceSections;
            systraceLogger.begin("messaging.notify.inbox.inboxlifecycle.InboxLifecycleClearNotificationImplementation");
            try {
                try {
                    Boolean override = registry.pluginOverrides.getPluginOverride("com.facebook.messaging.notify.plugins.inbox.inboxlifecycle.InboxLifecycleClearNotificationImplementation");
                    if (override != null) {
                        if (override) {
                            registry.clearNotificationPlugin = new InboxLifecycleClearNotificationImplementation(registry.userSession, registry.context);
                            registry.clearNotificationState = LoadState2.LOCK;
                        } else {
                            registry.clearNotificationState = LoadState2.DISABLED;
                        }
                    } else {
                        // Global kill-switch override; when non-null, NotifyInboxKillSwitchState
                        // is neither read nor written.
                        Boolean killSwitchOverride = registry.killSwitches.getOverride("com.facebook.messaging.notify.plugins.inbox.NotifyInboxKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitchOverride != null) {
                            killSwitchEnabled = killSwitchOverride;
                        } else {
                            int version = LoadState2.version;
                            int cachedVersion = NotifyInboxKillSwitchState.version;
                            Boolean cached;
                            if (cachedVersion == version && (cached = NotifyInboxKillSwitchState.enabled) != null) {
                                killSwitchEnabled = cached;
                            } else {
                                // Cached value is missing or stale for this config version
                                if (NotifyInboxKillSwitchState.enabled == null || cachedVersion != version) {
                                    instanceCounter.getAndIncrement();
                                    systraceLogger.beginNested("messaging.notify.inbox.NotifyInboxKillSwitch");
                                    try {
                                        // Always true, so with no override at either level the
                                        // plugin is enabled; the stamp is written next.
                                        NotifyInboxKillSwitchState.enabled = true;
                                        NotifyInboxKillSwitchState.version = version;
                                    } finally {
                                        systraceLogger.end();
                                    }
                                }
                                killSwitchEnabled = NotifyInboxKillSwitchState.enabled;
                            }
                        }
                        if (killSwitchEnabled) {
                            registry.clearNotificationPlugin = new InboxLifecycleClearNotificationImplementation(registry.userSession, registry.context);
                            registry.clearNotificationState = LoadState2.LOCK;
                        } else {
                            registry.clearNotificationState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // Stores DISABLED so a failing plugin is not rebuilt on every inbox lifecycle
                    // query by this registry.
                    registry.clearNotificationState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                AppSession2.endUnconditional(4L, -1763805368);
            }
            Systrace2.endSectionIntern(2);
        }
        // A true result means clearNotificationPlugin is non-null for this registry.
        return registry.clearNotificationState != LoadState2.DISABLED;
    }

    /**
     * Decides the messages prefetcher plugin, built from session and context.
     * PrefetcherKillSwitchState is refilled inline with true whenever its stamp is stale or its
     * value is null.
     */
    public static boolean isMessagesPrefetcherEnabled(InboxLifecyclePluginRegistry registry) {
        if (registry.messagesPrefetcherState == null) {
            AtomicInteger instanceCounter = LoadState2.instanceCounter;
            instanceCounter.getAndIncrement();
            TraceSession3 systraceLogger = registry.systraceSections;
            systraceLogger.begin("messaging.prefetcher.messagesprefetcher.inboxlifecycle.InboxLifecycleMessagesPrefetcher");
            try {
                try {
                    Boolean override = registry.pluginOverrides.getPluginOverride("com.facebook.messaging.prefetcher.plugins.messagesprefetcher.inboxlifecycle.InboxLifecycleMessagesPrefetcher");
                    if (override != null) {
                        if (override) {
                            registry.messagesPrefetcherPlugin = new InboxLifecycleMessagesPrefetcher(registry.userSession, registry.context);
                            registry.messagesPrefetcherState = LoadState2.LOCK;
                        } else {
                            registry.messagesPrefetcherState = LoadState2.DISABLED;
                        }
                    } else {
                        // Global kill-switch override; a non-null value is used directly with no
                        // version check.
                        Boolean killSwitchOverride = registry.killSwitches.getOverride("com.facebook.messaging.prefetcher.plugins.messagesprefetcher.PrefetcherMessagesprefetcherKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitchOverride != null) {
                            killSwitchEnabled = killSwitchOverride;
                        } else {
                            int version = LoadState2.version;
                            int cachedVersion = PrefetcherKillSwitchState.version;
                            Boolean cached;
                            if (cachedVersion == version && (cached = PrefetcherKillSwitchState.enabled) != null) {
                                killSwitchEnabled = cached;
                            } else {
                                // Cached value is missing or stale for this config version
                                if (PrefetcherKillSwitchState.enabled == null || cachedVersion != version) {
                                    instanceCounter.getAndIncrement();
                                    systraceLogger.beginNested("messaging.prefetcher.messagesprefetcher.PrefetcherMessagesprefetcherKillSwitch");
                                    try {
                                        // Always true, so without overrides the prefetcher is
                                        // enabled.
                                        PrefetcherKillSwitchState.enabled = true;
                                        PrefetcherKillSwitchState.version = version;
                                    } finally {
                                        systraceLogger.end();
                                    }
                                }
                                killSwitchEnabled = PrefetcherKillSwitchState.enabled;
                            }
                        }
                        if (killSwitchEnabled) {
                            registry.messagesPrefetcherPlugin = new InboxLifecycleMessagesPrefetcher(registry.userSession, registry.context);
                            registry.messagesPrefetcherState = LoadState2.LOCK;
                        } else {
                            registry.messagesPrefetcherState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // After this, later calls return false without rerunning any lookups, because
                    // the state is no longer null.
                    registry.messagesPrefetcherState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                AppSession2.endUnconditional(4L, -1763805368);
            }
            Systrace2.endSectionIntern(2);
        }
        // Only DISABLED yields false; LOCK means messagesPrefetcherPlugin was built.
        return registry.messagesPrefetcherState != LoadState2.DISABLED;
    }

    /**
     * Decides the inbox perf logging plugin. The kill-switch cache is InboxperfKillSwitch, which
     * is refilled through its isEnabled helper when stale or empty instead of by inline
     * assignments.
     */
    public static boolean isPerfLoggingEnabled(InboxLifecyclePluginRegistry registry) {
        if (registry.perfLoggingState == null) {
            AtomicInteger instanceCounter = LoadState2.instanceCounter;
            instanceCounter.getAndIncrement();
            TraceSession3 systraceLogger = registry.systraceSections;
            systraceLogger.begin("messaging.presence.inboxperf.inboxlifecyclelistener.InboxLifecyclePerfLoggingImplementation");
            try {
                try {
                    Boolean override = registry.pluginOverrides.getPluginOverride("com.facebook.messaging.presence.plugins.inboxperf.inboxlifecyclelistener.InboxLifecyclePerfLoggingImplementation");
                    if (override != null) {
                        if (override) {
                            registry.perfLoggingPlugin = new InboxLifecyclePerfLoggingImplementation(registry.userSession, registry.context);
                            registry.perfLoggingState = LoadState2.LOCK;
                        } else {
                            registry.perfLoggingState = LoadState2.DISABLED;
                        }
                    } else {
                        // Global kill-switch override; when set, InboxperfKillSwitch is not
                        // consulted.
                        Boolean killSwitchOverride = registry.killSwitches.getOverride("com.facebook.messaging.presence.plugins.inboxperf.PresenceInboxperfKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitchOverride != null) {
                            killSwitchEnabled = killSwitchOverride;
                        } else {
                            int version = LoadState2.version;
                            // A matching stamp alone is not enough: a null cached value still goes
                            // to the helper.
                            if (InboxperfKillSwitch.version == version) {
                                Boolean cached = InboxperfKillSwitch.enabled;
                                if (cached != null) {
                                    killSwitchEnabled = cached;
                                } else {
                                    // The helper receives the trace logger, shared counter and
                                    // current version, and its result decides the plugin.
                                    killSwitchEnabled = InboxperfKillSwitch.isEnabled(systraceLogger, instanceCounter, version);
                                }
                            } else {
                                killSwitchEnabled = InboxperfKillSwitch.isEnabled(systraceLogger, instanceCounter, version);
                            }
                        }
                        if (killSwitchEnabled) {
                            registry.perfLoggingPlugin = new InboxLifecyclePerfLoggingImplementation(registry.userSession, registry.context);
                            registry.perfLoggingState = LoadState2.LOCK;
                        } else {
                            registry.perfLoggingState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // An Exception here leaves perf logging off for this registry and is rethrown.
                    registry.perfLoggingState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                AppSession2.endUnconditional(4L, -1763805368);
            }
            Systrace2.endSectionIntern(2);
        }
        // True only when perfLoggingPlugin was built in this registry's single evaluation.
        return registry.perfLoggingState != LoadState2.DISABLED;
    }

    /**
     * Decides the thread warning plugin, built from context, inbox scope and session. The cache is
     * ThreadWarningKillSwitchState, refilled through its isEnabled helper like the perf logging
     * check.
     */
    public static boolean isThreadWarningEnabled(InboxLifecyclePluginRegistry registry) {
        if (registry.threadWarningState == null) {
            AtomicInteger instanceCounter = LoadState2.instanceCounter;
            instanceCounter.getAndIncrement();
            TraceSession3 systraceLogger = registry.systraceSections;
            systraceLogger.begin("messaging.threadwarning.core.inboxlifecycle.ThreadWarningInboxLifecycleImplementation");
            try {
                try {
                    Boolean override = registry.pluginOverrides.getPluginOverride("com.facebook.messaging.threadwarning.plugins.core.inboxlifecycle.ThreadWarningInboxLifecycleImplementation");
                    if (override != null) {
                        if (override) {
                            registry.threadWarningPlugin = new ThreadWarningInboxLifecycleImplementation(registry.context, registry.inboxScope, registry.userSession);
                            registry.threadWarningState = LoadState2.LOCK;
                        } else {
                            registry.threadWarningState = LoadState2.DISABLED;
                        }
                    } else {
                        // Global kill-switch override, read only when no plugin override was
                        // found.
                        Boolean killSwitchOverride = registry.killSwitches.getOverride("com.facebook.messaging.threadwarning.plugins.core.ThreadwarningCoreKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitchOverride != null) {
                            killSwitchEnabled = killSwitchOverride;
                        } else {
                            int version = LoadState2.version;
                            // A matching stamp with a non-null value skips the helper; both other
                            // cases call it with the current version.
                            if (ThreadWarningKillSwitchState.version == version) {
                                Boolean cached = ThreadWarningKillSwitchState.enabled;
                                if (cached != null) {
                                    killSwitchEnabled = cached;
                                } else {
                                    killSwitchEnabled = ThreadWarningKillSwitchState.isEnabled(systraceLogger, instanceCounter, version);
                                }
                            } else {
                                // Stale-stamp path, making the same helper call as the null-value
                                // branch above.
                                killSwitchEnabled = ThreadWarningKillSwitchState.isEnabled(systraceLogger, instanceCounter, version);
                            }
                        }
                        if (killSwitchEnabled) {
                            registry.threadWarningPlugin = new ThreadWarningInboxLifecycleImplementation(registry.context, registry.inboxScope, registry.userSession);
                            registry.threadWarningState = LoadState2.LOCK;
                        } else {
                            registry.threadWarningState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e3) {
                    // An Exception stores DISABLED before it is rethrown, so this registry does
                    // not evaluate this plugin again.
                    registry.threadWarningState = LoadState2.DISABLED;
                    throw e3;
                }
            } catch (Throwable e) {
                MessagingUtils2.beginSystraceSection();
                Systrace2.endSectionIntern(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                AppSession2.endUnconditional(4L, -1763805368);
            }
            Systrace2.endSectionIntern(2);
        }
        // Only DISABLED yields false; LOCK means threadWarningPlugin was set during evaluation.
        return registry.threadWarningState != LoadState2.DISABLED;
    }
}
