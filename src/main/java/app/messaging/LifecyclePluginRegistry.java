/*
 * Decides, at most once per registry for each plugin, whether each of twenty-one lifecycle plugins
 * should run, and builds the plugin object when it should. Every static is* method climbs the same
 * ladder: a per-plugin answer from mobileConfigGate wins outright; if that is null, a kill switch
 * from killSwitchGate is read; if that is also null, a static cache checked against
 * PluginLoadState.currentGeneration supplies the value. The outcome is stored in the matching
 * Object state field, so later calls only compare it with NOT_LOADED. countEnabledPlugins runs all
 * the checks in a fixed order and caches the total, which also constructs every enabled plugin as
 * a side effect.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mediaplatform.lifecycle.plugins.messenger.MessengerMediaPlatformLifecycleListener;
import com.facebook.messaging.communitymessaging.mobileconfig.plugins.mcinfra.lifecycleinit.GroupMobileConfigLifecycleInit;
import com.facebook.messaging.media.mediasendmonitor.plugins.lifecycle.MediaSendMonitorMsysLifecyclePluginImpl;
import com.facebook.messaging.media.prefetch.mailboxobserver.plugins.lifecycle.MediaPrefetchMsysLifecyclePluginImplementation;
import com.facebook.messaging.media.upload.act.plugins.lifecycle.MediaUploadProgressMsysLifecyclePluginImpl;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.communitymessaging.communitycapabilities.CommunityCapabilitiesCheckerPluginImplementation;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.encryptedbackups.EncryptedBackupsTraceConfigPluginImplementation;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.errorhandling.ErrorHandlingImplementation;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.familycenter.screentime.ScreenTimeMailboxLifecycleListener;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.inboxtray.closeconnections.CloseConnectionsLoaderPluginImplementation;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.mandrake.MandrakeSecurityAlertColdStartImpl;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.notifications.MsysNotificationHandlerPluginImplementation;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.pageadminnotifications.MsysPageAdminNotificationHandlerPluginImplementation;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.syncstate.MsysLifecycleSyncStateTrackerPluginImplementation;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.threadscache.MsysThreadsCacheLifecyclePluginImplementation;
import com.facebook.messaging.msys.lifecycle.plugins.lifecycle.userprefs.UserPrefsMsysLifecyclePluginImplementation;
import com.facebook.messaging.msys.pushnotifications.plugins.notifications.lifecycle.MsysPushNotificationHandlerPluginImplementation;
import com.facebook.messaging.privacyframework.cmcd.messenger.plugins.cmcddbsource.cmcdperiodicdataloading.CMCDPeriodicDataUpdateImplementation;
import com.facebook.messaging.socialinbox.plugins.msyslifecycle.coldstart.SocialInboxColdStartMsysLifecycleImplementation;
import com.facebook.messaging.tincan.tincanoverwamsys.plugins.clearnotification.msysnotificationinboxlifecycle.MsysNotificationInboxLifecycleImplementation;
import com.facebook.messaging.xma.prefetch.plugins.lifecycle.XmaRFPrefetchMsysLifecyclePluginImplementation;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

/** Registry for all lifecycle plugins */
public final class LifecyclePluginRegistry {

    /**
     * Only stores the session and context. No gate is read and no plugin is built here, so
     * creating a registry is cheap and every decision waits until an is* method or
     * countEnabledPlugins runs. Neither argument is checked for null at this point; both are
     * handed on unchanged to each plugin constructor that is reached later.
     */
    public LifecyclePluginRegistry(FbUserSession userSession, Context context) {
        this.appContext = context;
        this.userSession = userSession;
    }

    /**
     * Passed as the second constructor argument to the plugins that take two arguments, such as
     * the error handling, threads cache and user prefs plugins. The single-argument plugins, for
     * example media upload progress, push notification handling and the XMA prefetch plugin,
     * receive only the session.
     */
    public final Context appContext;
    /**
     * Given to every plugin constructor. On the kill-switch path, the media send monitor check
     * first passes it to SessionPreconditions.checkSessionAccess with 1, and the media prefetch
     * and close connections checks pass it with 0, before any extra config is read. The
     * notification inbox check does not use this field for its cache refresh; it looks up a
     * session from the service locator instead.
     */
    public final FbUserSession userSession;
    /**
     * Second source in every check, read only when mobileConfigGate returns null for the plugin's
     * own key. Each method passes a kill-switch name, and several plugins pass the same name, so
     * one switch value can enable or disable a whole group at once. A null reply sends the method
     * on to its static generation cache.
     */
    public final GatekeeperStore2 killSwitchGate = GatekeeperDefaults.killSwitchStore;
    /**
     * First source in every check, queried with the plugin's full class-style key. Any non-null
     * answer is final: true builds the plugin at once and false marks it NOT_LOADED, with no kill
     * switch, cache or extra config condition consulted. For example, a true answer for media
     * prefetch builds that plugin even if all three of its config booleans are false.
     */
    public final GatekeeperStore mobileConfigGate = GatekeeperStore.defaultStore;

    // Lifecycle plugin instances, created once the plugin is enabled
    public MessengerMediaPlatformLifecycleListener messengerMediaPlatformListener;
    /**
     * Each plugin field stays null until its is* method decides to load it. Within this class,
     * LOADED is only written right after the matching field is assigned, and nothing here clears a
     * field or resets a state, so a decision holds for the life of the registry.
     */
    public GroupMobileConfigLifecycleInit groupMobileConfigInit;
    public MediaSendMonitorMsysLifecyclePluginImpl mediaSendMonitorPlugin;
    public MediaPrefetchMsysLifecyclePluginImplementation mediaPrefetchPlugin;
    public MediaUploadProgressMsysLifecyclePluginImpl mediaUploadProgressPlugin;
    public CommunityCapabilitiesCheckerPluginImplementation communityCapabilitiesPlugin;
    public EncryptedBackupsTraceConfigPluginImplementation encryptedBackupsTraceConfigPlugin;
    public ErrorHandlingImplementation errorHandlingPlugin;
    public ScreenTimeMailboxLifecycleListener screenTimeMailboxListener;
    public CloseConnectionsLoaderPluginImplementation closeConnectionsLoaderPlugin;
    public MandrakeSecurityAlertColdStartImpl mandrakeSecurityAlertPlugin;
    public MsysNotificationHandlerPluginImplementation notificationHandlerPlugin;
    public MsysPageAdminNotificationHandlerPluginImplementation pageAdminNotificationHandlerPlugin;
    public MsysLifecycleSyncStateTrackerPluginImplementation syncStateTrackerPlugin;
    public MsysThreadsCacheLifecyclePluginImplementation threadsCachePlugin;
    public UserPrefsMsysLifecyclePluginImplementation userPrefsPlugin;
    public MsysPushNotificationHandlerPluginImplementation pushNotificationHandlerPlugin;
    public CMCDPeriodicDataUpdateImplementation cmcdPeriodicDataUpdatePlugin;
    public SocialInboxColdStartMsysLifecycleImplementation socialInboxColdStartPlugin;
    public MsysNotificationInboxLifecycleImplementation notificationInboxLifecyclePlugin;
    public XmaRFPrefetchMsysLifecyclePluginImplementation xmaRFPrefetchPlugin;

    // Cached initialization states (lazy-loaded)
    public Object messengerMediaPlatformState;
    /**
     * Each state is null until its check has run, then holds PluginLoadState.LOADED or NOT_LOADED.
     * Null is what triggers the lazy check, and the is* methods return true for any value other
     * than NOT_LOADED. The field is also written when an Exception escapes, so a check that threw
     * is not retried and is afterwards reported as disabled; an Error, which the inner catch does
     * not handle, leaves it null.
     */
    public Object groupMobileConfigState;
    public Object mediaSendMonitorState;
    public Object mediaPrefetchState;
    public Object mediaUploadProgressState;
    public Object communityCapabilitiesState;
    public Object encryptedBackupsState;
    public Object errorHandlingState;
    public Object screenTimeState;
    public Object closeConnectionsState;
    public Object mandrakeState;
    public Object notificationHandlerState;
    public Object pageAdminState;
    public Object syncStateTrackerState;
    public Object threadsCacheState;
    public Object userPrefsState;
    public Object pushNotificationState;
    public Object cmcdState;
    public Object socialInboxState;
    public Object notificationInboxState;
    public Object xmaPrefetchState;

    /**
     * The value -1 means the total has not been computed. countEnabledPlugins replaces it with the
     * real count, from 0 to 21, only after every check returns. A real count of zero is stored as
     * 0 and is therefore cached like any other total.
     */
    public int enabledPluginCount = -1;

    /**
     * Shared trace helper. Each check opens one section here for its plugin, and a kill-switch
     * cache refresh opens one nested section that is closed in a finally block; the outer section
     * is ended by the trace calls at the end of each check.
     */
    public final TraceSession traceSection = TraceSession.INSTANCE;

    // Initialization checks

    public static int countEnabledPlugins(LifecyclePluginRegistry registry) {
        // Returns the cached total when present; otherwise runs all 21 checks in the order below,
        // counting true results, and stores the sum. Because each check builds its plugin when
        // enabled, the first call here is also what instantiates the plugins, starting with close
        // connections and ending with social inbox. Example: if 18 checks return true, the first
        // call stores and returns 18, and every later call returns 18 without reading any gate.
        int count = registry.enabledPluginCount;
        // The sentinel is replaced only at the end, so if a check throws, the exception leaves
        // this method with the count still -1. A retry then recounts: checks that already ran
        // return their stored state at once, and the one that threw an Exception is now NOT_LOADED
        // and adds nothing.
        if (count == -1) {
            count = 0;
            // Each call both tests and, when enabled, constructs its plugin, so this sequence
            // fixes construction order on a cold registry. Moving a line changes which plugin is
            // built first and which kill-switch cache is refreshed first, not the rule any single
            // check applies.
            if (isCloseConnectionsLoaderEnabled(registry)) { count++; }
            if (isNotificationInboxLifecycleEnabled(registry)) { count++; }
            if (isSyncStateTrackerEnabled(registry)) { count++; }
            if (isPushNotificationHandlerEnabled(registry)) { count++; }
            if (isNotificationHandlerEnabled(registry)) { count++; }
            if (isUserPrefsEnabled(registry)) { count++; }
            if (isErrorHandlingEnabled(registry)) { count++; }
            if (isCommunityCapabilitiesCheckerEnabled(registry)) { count++; }
            if (isCmcdPeriodicDataUpdateEnabled(registry)) { count++; }
            if (isEncryptedBackupsTraceConfigEnabled(registry)) { count++; }
            if (isMandrakeSecurityAlertEnabled(registry)) { count++; }
            if (isGroupMobileConfigEnabled(registry)) { count++; }
            if (isScreenTimeMailboxEnabled(registry)) { count++; }
            if (isPageAdminNotificationHandlerEnabled(registry)) { count++; }
            if (isMessengerMediaPlatformEnabled(registry)) { count++; }
            if (isMediaUploadProgressEnabled(registry)) { count++; }
            if (isMediaSendMonitorEnabled(registry)) { count++; }
            if (isMediaPrefetchEnabled(registry)) { count++; }
            if (isXmaRFPrefetchEnabled(registry)) { count++; }
            if (isThreadsCacheEnabled(registry)) { count++; }
            if (isSocialInboxColdStartEnabled(registry)) { count++; }
            // Written only after all 21 checks have returned, so a partial count is never cached.
            registry.enabledPluginCount = count;
        }
        // On later calls the stored total is returned without calling any check, even if a public
        // state field has been changed since.
        return count;
    }

    /**
     * Decides whether the media platform lifecycle listener runs, building it with the session and
     * context when it does. This is the full ladder that most checks repeat: gate answer, else
     * kill switch, else the static MessengerKillSwitchCache for the current generation. The result
     * is cached in messengerMediaPlatformState, so the gates are read at most once per registry
     * unless an Error leaves the state null.
     */
    public static boolean isMessengerMediaPlatformEnabled(LifecyclePluginRegistry registry) {
        // A non-null state means the decision is already made, and the method goes straight to the
        // comparison at the end.
        if (registry.messengerMediaPlatformState == null) {
            // The shared load counter is bumped once for every first-time check, and once more
            // inside the refresh branch below; a cold check that also refreshes the kill-switch
            // cache therefore adds 2 to it.
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            // Opens the per-plugin trace section. The two exits below end it: the error path
            // through TraceUtils and TraceLogger, the normal path after the outer try.
            registry.traceSection.beginSection("mediaplatform.lifecycle.messenger.MessengerMediaPlatformLifecycleListener");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.mediaplatform.lifecycle.plugins.messenger.MessengerMediaPlatformLifecycleListener");
                    // A non-null gate value decides alone; none of the kill-switch logic below
                    // runs.
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.messengerMediaPlatformListener = new MessengerMediaPlatformLifecycleListener(registry.userSession, registry.appContext);
                            registry.messengerMediaPlatformState = PluginLoadState.LOADED;
                        } else {
                            registry.messengerMediaPlatformState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        // Reached only when the gate has no answer for this plugin, so the kill
                        // switch acts as the fallback, not as an override.
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.mediaplatform.lifecycle.plugins.LifecycleKillSwitch");
                        boolean isEnabled;
                        // The kill switch store also had no answer, so the static cache is
                        // consulted. It is valid only when its stored generation equals
                        // PluginLoadState.currentGeneration and its value is non-null. Example:
                        // cached generation 3 with current generation 4 forces a refresh even
                        // though a value is stored.
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            int cachedGen = MessengerKillSwitchCache.cachedGeneration;
                            // killswitchResult is reused to hold the cached value, so the hit
                            // branch needs no second read of the static field.
                            if (cachedGen == gen && (killswitchResult = MessengerKillSwitchCache.cachedValue) != null) {
                                isEnabled = killswitchResult;
                            } else {
                                // Refresh path: counts the extra load, wraps the write in a nested
                                // trace section, and stamps the cache with the current generation
                                // so later checks in the same generation take the hit branch.
                                if (MessengerKillSwitchCache.cachedValue == null || cachedGen != gen) {
                                    loadCounter.getAndIncrement();
                                    registry.traceSection.beginNestedSection("mediaplatform.lifecycle.LifecycleKillSwitch");
                                    try {
                                        // The refresh stores true, so with no gate answer and no
                                        // kill-switch answer this plugin resolves to enabled.
                                        MessengerKillSwitchCache.cachedValue = true;
                                        MessengerKillSwitchCache.cachedGeneration = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        // Ends the nested section in finally, so it is closed even
                                        // when the write throws and the outer catch then runs.
                                        registry.traceSection.endSection();
                                    }
                                }
                                // Read back from the static field after the refresh, so it
                                // reflects what the cache holds at this point.
                                isEnabled = MessengerKillSwitchCache.cachedValue;
                            }
                        } else {
                            isEnabled = killswitchResult;
                        }
                        // The kill-switch path builds the same listener with the same arguments as
                        // the gate path above.
                        if (isEnabled) {
                            registry.messengerMediaPlatformListener = new MessengerMediaPlatformLifecycleListener(registry.userSession, registry.appContext);
                            registry.messengerMediaPlatformState = PluginLoadState.LOADED;
                        } else {
                            registry.messengerMediaPlatformState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Any Exception from a gate, the cache or the constructor marks the plugin
                    // NOT_LOADED before rethrowing, so the next call returns false instead of
                    // trying again.
                    registry.messengerMediaPlatformState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                // Error path: ends the section opened above and the logger scope, then rethrows
                // the original Throwable unchanged.
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            // Normal exit: the section is ended only while tracing is active for this tag,
            // followed by the same logger end as the error path.
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        // Any stored state other than NOT_LOADED counts as enabled.
        return registry.messengerMediaPlatformState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the group config init runs. The ladder matches the media platform check,
     * with its own kill-switch name and GroupMobileConfigKillSwitchCache; both enabling branches
     * build the init object with session and context, and there is no extra condition on either
     * path.
     */
    public static boolean isGroupMobileConfigEnabled(LifecyclePluginRegistry registry) {
        if (registry.groupMobileConfigState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.communitymessaging.mobileconfig.mcinfra.lifecycleinit.GroupMobileConfigLifecycleInit");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.communitymessaging.mobileconfig.plugins.mcinfra.lifecycleinit.GroupMobileConfigLifecycleInit");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.groupMobileConfigInit = new GroupMobileConfigLifecycleInit(registry.userSession, registry.appContext);
                            registry.groupMobileConfigState = PluginLoadState.LOADED;
                        } else {
                            registry.groupMobileConfigState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.communitymessaging.mobileconfig.plugins.mcinfra.CommunitymessagingMobileconfigMcinfraKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            int cachedGen = GroupMobileConfigKillSwitchCache.cachedGeneration;
                            // Cache hit needs both a matching generation and a stored value; a
                            // stored value from an older generation is ignored. Example:
                            // generation 7 cached with true, current generation 7, so isEnabled is
                            // true and the refresh branch below is skipped.
                            if (cachedGen == gen && (killswitchResult = GroupMobileConfigKillSwitchCache.cachedValue) != null) {
                                isEnabled = killswitchResult;
                            } else {
                                if (GroupMobileConfigKillSwitchCache.cachedValue == null || cachedGen != gen) {
                                    loadCounter.getAndIncrement();
                                    registry.traceSection.beginNestedSection(
                                        "messaging.communitymessaging.mobileconfig.mcinfra.CommunitymessagingMobileconfigMcinfraKillSwitch");
                                    try {
                                        // As in the other self-refreshing caches, the refresh
                                        // writes true, so a missing kill-switch answer leaves this
                                        // plugin enabled.
                                        GroupMobileConfigKillSwitchCache.cachedValue = true;
                                        GroupMobileConfigKillSwitchCache.cachedGeneration = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        registry.traceSection.endSection();
                                    }
                                }
                                isEnabled = GroupMobileConfigKillSwitchCache.cachedValue;
                            }
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.groupMobileConfigInit = new GroupMobileConfigLifecycleInit(registry.userSession, registry.appContext);
                            registry.groupMobileConfigState = PluginLoadState.LOADED;
                        } else {
                            registry.groupMobileConfigState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled for this registry before the exception propagates,
                    // so countEnabledPlugins counts it as 0 on a retry.
                    registry.groupMobileConfigState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        // True for LOADED, false for NOT_LOADED; the stored state is never null here unless an
        // Error escaped an earlier call and this call is being made again.
        return registry.groupMobileConfigState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the media send monitor runs; its constructor takes only the session. Unlike
     * most checks, the kill-switch path adds three steps before building: a session access check,
     * a provider warm-up and a default-context config boolean. The gate path skips all three, so a
     * true gate answer builds the plugin even when that boolean is false.
     */
    public static boolean isMediaSendMonitorEnabled(LifecyclePluginRegistry registry) {
        if (registry.mediaSendMonitorState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.media.mediasendmonitor.lifecycle.MediaSendMonitorMsysLifecyclePluginImpl");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.media.mediasendmonitor.plugins.lifecycle.MediaSendMonitorMsysLifecyclePluginImpl");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.mediaSendMonitorPlugin = new MediaSendMonitorMsysLifecyclePluginImpl(registry.userSession);
                            registry.mediaSendMonitorState = PluginLoadState.LOADED;
                        } else {
                            registry.mediaSendMonitorState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.media.mediasendmonitor.plugins.MediaMediasendmonitorKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            int cachedGen = MediaSendMonitorKillSwitchCache.cachedGeneration;
                            // Hit path for MediaSendMonitorKillSwitchCache: a matching generation
                            // and a non-null value skip the refresh and its extra load count.
                            if (cachedGen == gen && (killswitchResult = MediaSendMonitorKillSwitchCache.cachedValue) != null) {
                                isEnabled = killswitchResult;
                            } else {
                                if (MediaSendMonitorKillSwitchCache.cachedValue == null || cachedGen != gen) {
                                    loadCounter.getAndIncrement();
                                    registry.traceSection.beginNestedSection(
                                        "messaging.media.mediasendmonitor.MediaMediasendmonitorKillSwitch");
                                    try {
                                        // Refresh writes true and stamps the current generation,
                                        // so a missing kill-switch answer resolves to enabled,
                                        // subject to the extra checks below.
                                        MediaSendMonitorKillSwitchCache.cachedValue = true;
                                        MediaSendMonitorKillSwitchCache.cachedGeneration = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        registry.traceSection.endSection();
                                    }
                                }
                                isEnabled = MediaSendMonitorKillSwitchCache.cachedValue;
                            }
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            // Extra conditions apply only after the kill switch or cache says
                            // enabled. Example: gate null, kill switch true, config boolean false,
                            // so the state becomes NOT_LOADED and the method returns false even
                            // though the switch was on.
                            FbUserSession session = registry.userSession;
                            // The access check runs before the provider warm-up and the config
                            // read, so if it throws, the catch below marks the plugin NOT_LOADED
                            // and nothing further is read.
                            SessionPreconditions.checkSessionAccess(session, 1);
                            ProviderFactory.warmProvider(131514);
                            // The config value is read through the default context, unlike the
                            // media prefetch and close connections checks, which use getContext.
                            if (((MobileConfigUnsafeContext) MobileConfigProvider.getDefaultContext()).getBoolean(36320463953346340L)) {
                                registry.mediaSendMonitorPlugin = new MediaSendMonitorMsysLifecyclePluginImpl(session);
                                registry.mediaSendMonitorState = PluginLoadState.LOADED;
                            } else {
                                registry.mediaSendMonitorState = PluginLoadState.NOT_LOADED;
                            }
                        } else {
                            registry.mediaSendMonitorState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Covers failures from the session check, the provider warm-up and the config
                    // read as well as from the constructor.
                    registry.mediaSendMonitorState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        // Returns the stored decision; on a second call none of the session or config checks run
        // again.
        return registry.mediaSendMonitorState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the media prefetch plugin runs, building it with the session and context.
     * The gate path builds it directly; the kill-switch path additionally checks session access
     * and requires at least one of three config booleans to be true.
     */
    public static boolean isMediaPrefetchEnabled(LifecyclePluginRegistry registry) {
        if (registry.mediaPrefetchState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.media.prefetch.mailboxobserver.lifecycle.MediaPrefetchMsysLifecyclePluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.media.prefetch.mailboxobserver.plugins.lifecycle.MediaPrefetchMsysLifecyclePluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.mediaPrefetchPlugin = new MediaPrefetchMsysLifecyclePluginImplementation(registry.userSession, registry.appContext);
                            registry.mediaPrefetchState = PluginLoadState.LOADED;
                        } else {
                            registry.mediaPrefetchState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.media.prefetch.mailboxobserver.plugins.MediaPrefetchMailboxobserverKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            int cachedGen = MediaPrefetchKillSwitchCache.cachedGeneration;
                            // Hit path for MediaPrefetchKillSwitchCache; the refresh below runs
                            // only on a generation change or an empty cache.
                            if (cachedGen == gen && (killswitchResult = MediaPrefetchKillSwitchCache.cachedValue) != null) {
                                isEnabled = killswitchResult;
                            } else {
                                if (MediaPrefetchKillSwitchCache.cachedValue == null || cachedGen != gen) {
                                    loadCounter.getAndIncrement();
                                    registry.traceSection.beginNestedSection(
                                        "messaging.media.prefetch.mailboxobserver.MediaPrefetchMailboxobserverKillSwitch");
                                    try {
                                        // Refresh writes true and stamps the current generation,
                                        // so with no gate or switch answer the three config
                                        // booleans alone decide.
                                        MediaPrefetchKillSwitchCache.cachedValue = true;
                                        MediaPrefetchKillSwitchCache.cachedGeneration = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        registry.traceSection.endSection();
                                    }
                                }
                                isEnabled = MediaPrefetchKillSwitchCache.cachedValue;
                            }
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            FbUserSession session = registry.userSession;
                            // Session access is checked before any config read; a throw here ends
                            // in the catch below with the plugin NOT_LOADED.
                            SessionPreconditions.checkSessionAccess(session, 0);
                            // The plugin is rejected only when all three booleans are false; one
                            // true value is enough. Example: false, true, false skips the third
                            // read because the second negation is already false, and the plugin is
                            // built.
                            if (!((MobileConfigUnsafeContext) MobileConfigProvider.getContext())
                                    .getBoolean(72342453448878824L)
                                && !((MobileConfigUnsafeContext) MobileConfigProvider.getContext())
                                    .getBoolean(72342453448944361L)
                                && !((MobileConfigUnsafeContext) MobileConfigProvider.getContext())
                                    .getBoolean(72342453449927404L)) {
                                registry.mediaPrefetchState = PluginLoadState.NOT_LOADED;
                            } else {
                                registry.mediaPrefetchPlugin = new MediaPrefetchMsysLifecyclePluginImplementation(session, registry.appContext);
                                registry.mediaPrefetchState = PluginLoadState.LOADED;
                            }
                        } else {
                            registry.mediaPrefetchState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing, whether the failure came from
                    // the session check, a config read or the constructor.
                    registry.mediaPrefetchState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        // Reflects the combined gate, kill-switch and config decision made on the first call.
        return registry.mediaPrefetchState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the media upload progress plugin runs; its constructor takes only the
     * session. The ladder matches the media platform check, using MediaUploadActKillSwitchCache
     * and no extra condition on either path.
     */
    public static boolean isMediaUploadProgressEnabled(LifecyclePluginRegistry registry) {
        if (registry.mediaUploadProgressState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.media.upload.act.lifecycle.MediaUploadProgressMsysLifecyclePluginImpl");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.media.upload.act.plugins.lifecycle.MediaUploadProgressMsysLifecyclePluginImpl");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.mediaUploadProgressPlugin = new MediaUploadProgressMsysLifecyclePluginImpl(registry.userSession);
                            registry.mediaUploadProgressState = PluginLoadState.LOADED;
                        } else {
                            registry.mediaUploadProgressState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.media.upload.act.plugins.MediaUploadActKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            int cachedGen = MediaUploadActKillSwitchCache.cachedGeneration;
                            // Uses the cache only when its generation matches the current one and
                            // it holds a value; otherwise the refresh below counts another load.
                            if (cachedGen == gen && (killswitchResult = MediaUploadActKillSwitchCache.cachedValue) != null) {
                                isEnabled = killswitchResult;
                            } else {
                                if (MediaUploadActKillSwitchCache.cachedValue == null || cachedGen != gen) {
                                    loadCounter.getAndIncrement();
                                    registry.traceSection.beginNestedSection(
                                        "messaging.media.upload.act.MediaUploadActKillSwitch");
                                    try {
                                        // Refresh writes true, so a missing kill-switch answer
                                        // leaves this plugin enabled.
                                        MediaUploadActKillSwitchCache.cachedValue = true;
                                        MediaUploadActKillSwitchCache.cachedGeneration = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        registry.traceSection.endSection();
                                    }
                                }
                                isEnabled = MediaUploadActKillSwitchCache.cachedValue;
                            }
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.mediaUploadProgressPlugin = new MediaUploadProgressMsysLifecyclePluginImpl(registry.userSession);
                            registry.mediaUploadProgressState = PluginLoadState.LOADED;
                        } else {
                            registry.mediaUploadProgressState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing, so a retry through
                    // countEnabledPlugins counts it as 0.
                    registry.mediaUploadProgressState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        // Returns the stored decision without re-reading any gate.
        return registry.mediaUploadProgressState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the community capabilities checker runs, built with the session only. This
     * is the first of eleven checks that read the same kill-switch name and the same
     * LifecycleKillSwitchCache, so their kill-switch fallback depends on one shared value. On a
     * cache miss the value comes from LifecycleKillSwitchCache.updateKillSwitch, which is handed
     * the trace helper, the load counter and the current generation.
     */
    public static boolean isCommunityCapabilitiesCheckerEnabled(LifecyclePluginRegistry registry) {
        if (registry.communityCapabilitiesState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.communitymessaging.communitycapabilities.CommunityCapabilitiesCheckerPluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.communitymessaging.communitycapabilities.CommunityCapabilitiesCheckerPluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.communityCapabilitiesPlugin = new CommunityCapabilitiesCheckerPluginImplementation(registry.userSession);
                            registry.communityCapabilitiesState = PluginLoadState.LOADED;
                        } else {
                            registry.communityCapabilitiesState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Hit when cachedSwitchValue equals the current generation and
                            // cachedEnabled is non-null; otherwise the result of updateKillSwitch
                            // decides. Example: cachedSwitchValue 5, current generation 5,
                            // cachedEnabled false, so the plugin is not loaded without any call to
                            // updateKillSwitch.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.communityCapabilitiesPlugin = new CommunityCapabilitiesCheckerPluginImplementation(registry.userSession);
                            registry.communityCapabilitiesState = PluginLoadState.LOADED;
                        } else {
                            registry.communityCapabilitiesState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing, including when updateKillSwitch
                    // throws.
                    registry.communityCapabilitiesState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        // Returns the stored decision; the shared cache is not consulted again for this registry.
        return registry.communityCapabilitiesState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the encrypted backups trace config plugin runs, built with session and
     * context. Its fallback uses the same switch name and LifecycleKillSwitchCache as the
     * community capabilities check, so both plugins get the same kill-switch answer in one
     * generation.
     */
    public static boolean isEncryptedBackupsTraceConfigEnabled(LifecyclePluginRegistry registry) {
        if (registry.encryptedBackupsState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.encryptedbackups.EncryptedBackupsTraceConfigPluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.encryptedbackups.EncryptedBackupsTraceConfigPluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.encryptedBackupsTraceConfigPlugin = new EncryptedBackupsTraceConfigPluginImplementation(registry.userSession, registry.appContext);
                            registry.encryptedBackupsState = PluginLoadState.LOADED;
                        } else {
                            registry.encryptedBackupsState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Same hit test as the other shared-cache checks: matching generation
                            // and a non-null cachedEnabled, else the value from updateKillSwitch.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.encryptedBackupsTraceConfigPlugin = new EncryptedBackupsTraceConfigPluginImplementation(registry.userSession, registry.appContext);
                            registry.encryptedBackupsState = PluginLoadState.LOADED;
                        } else {
                            registry.encryptedBackupsState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing, so the failure is not retried
                    // on later calls.
                    registry.encryptedBackupsState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.encryptedBackupsState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the error handling plugin runs, built with session and context. Its fallback
     * is the shared LifecycleKillSwitchCache, and there is no extra condition on either path.
     */
    public static boolean isErrorHandlingEnabled(LifecyclePluginRegistry registry) {
        if (registry.errorHandlingState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.errorhandling.ErrorHandlingImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.errorhandling.ErrorHandlingImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.errorHandlingPlugin = new ErrorHandlingImplementation(registry.userSession, registry.appContext);
                            registry.errorHandlingState = PluginLoadState.LOADED;
                        } else {
                            registry.errorHandlingState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Shares the generation-checked cache with ten other checks; a miss
                            // here calls updateKillSwitch with the current generation.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.errorHandlingPlugin = new ErrorHandlingImplementation(registry.userSession, registry.appContext);
                            registry.errorHandlingState = PluginLoadState.LOADED;
                        } else {
                            registry.errorHandlingState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // A failure here leaves only this plugin NOT_LOADED; the states of the other
                    // checks sharing the kill switch are untouched.
                    registry.errorHandlingState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.errorHandlingState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the screen time mailbox listener runs; its constructor takes only the
     * session. The fallback is the shared LifecycleKillSwitchCache with no further condition.
     */
    public static boolean isScreenTimeMailboxEnabled(LifecyclePluginRegistry registry) {
        if (registry.screenTimeState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.familycenter.screentime.ScreenTimeMailboxLifecycleListener");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.familycenter.screentime.ScreenTimeMailboxLifecycleListener");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.screenTimeMailboxListener = new ScreenTimeMailboxLifecycleListener(registry.userSession);
                            registry.screenTimeState = PluginLoadState.LOADED;
                        } else {
                            registry.screenTimeState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Cache hit or updateKillSwitch result, exactly as in the other
                            // shared-switch checks.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.screenTimeMailboxListener = new ScreenTimeMailboxLifecycleListener(registry.userSession);
                            registry.screenTimeState = PluginLoadState.LOADED;
                        } else {
                            registry.screenTimeState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the listener disabled before rethrowing.
                    registry.screenTimeState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.screenTimeState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the close connections loader runs, built with the session only. It uses the
     * shared LifecycleKillSwitchCache, and its kill-switch path adds a session access check, a
     * provider warm-up, a config boolean and RankingSyncGate.shouldSkipRankingSync(), all of which
     * must pass; a gate answer skips them.
     */
    public static boolean isCloseConnectionsLoaderEnabled(LifecyclePluginRegistry registry) {
        if (registry.closeConnectionsState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.inboxtray.closeconnections.CloseConnectionsLoaderPluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.inboxtray.closeconnections.CloseConnectionsLoaderPluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.closeConnectionsLoaderPlugin = new CloseConnectionsLoaderPluginImplementation(registry.userSession);
                            registry.closeConnectionsState = PluginLoadState.LOADED;
                        } else {
                            registry.closeConnectionsState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Same shared-cache hit test as the other lifecycle checks; a miss
                            // defers to updateKillSwitch.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            FbUserSession session = registry.userSession;
                            // Session access is checked before the provider warm-up and config
                            // read; a throw here marks the loader NOT_LOADED via the catch below.
                            SessionPreconditions.checkSessionAccess(session, 0);
                            ProviderFactory.warmProvider(114916);
                            // Both conditions must be true. Because of short-circuiting,
                            // shouldSkipRankingSync is called only when the config boolean is
                            // true. Example: config true and shouldSkipRankingSync false, so the
                            // state becomes NOT_LOADED.
                            if (((MobileConfigUnsafeContext) MobileConfigProvider.getContext())
                                    .getBoolean(72339605893090317L)
                                && RankingSyncGate.shouldSkipRankingSync()) {
                                registry.closeConnectionsLoaderPlugin = new CloseConnectionsLoaderPluginImplementation(session);
                                registry.closeConnectionsState = PluginLoadState.LOADED;
                            } else {
                                registry.closeConnectionsState = PluginLoadState.NOT_LOADED;
                            }
                        } else {
                            registry.closeConnectionsState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Covers failures from the session check, provider warm-up, config read,
                    // ranking gate and constructor alike.
                    registry.closeConnectionsState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.closeConnectionsState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the Mandrake security alert plugin runs at cold start, built with session
     * and context. The fallback is the shared LifecycleKillSwitchCache with no further condition.
     */
    public static boolean isMandrakeSecurityAlertEnabled(LifecyclePluginRegistry registry) {
        if (registry.mandrakeState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.mandrake.MandrakeSecurityAlertColdStartImpl");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.mandrake.MandrakeSecurityAlertColdStartImpl");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.mandrakeSecurityAlertPlugin = new MandrakeSecurityAlertColdStartImpl(registry.userSession, registry.appContext);
                            registry.mandrakeState = PluginLoadState.LOADED;
                        } else {
                            registry.mandrakeState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Shared-cache hit test; on a miss updateKillSwitch supplies the value
                            // for the current generation.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.mandrakeSecurityAlertPlugin = new MandrakeSecurityAlertColdStartImpl(registry.userSession, registry.appContext);
                            registry.mandrakeState = PluginLoadState.LOADED;
                        } else {
                            registry.mandrakeState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing.
                    registry.mandrakeState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.mandrakeState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the notification handler plugin runs, built with session and context. Its
     * fallback is the shared LifecycleKillSwitchCache with no extra condition.
     */
    public static boolean isNotificationHandlerEnabled(LifecyclePluginRegistry registry) {
        if (registry.notificationHandlerState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.notifications.MsysNotificationHandlerPluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.notifications.MsysNotificationHandlerPluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.notificationHandlerPlugin = new MsysNotificationHandlerPluginImplementation(registry.userSession, registry.appContext);
                            registry.notificationHandlerState = PluginLoadState.LOADED;
                        } else {
                            registry.notificationHandlerState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Cache hit when the generation matches and a value is stored;
                            // otherwise the value comes from updateKillSwitch.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.notificationHandlerPlugin = new MsysNotificationHandlerPluginImplementation(registry.userSession, registry.appContext);
                            registry.notificationHandlerState = PluginLoadState.LOADED;
                        } else {
                            registry.notificationHandlerState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the handler disabled before rethrowing, so countEnabledPlugins counts
                    // it as 0 on a retry.
                    registry.notificationHandlerState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.notificationHandlerState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the page admin notification handler runs, built with session and context. It
     * uses the shared LifecycleKillSwitchCache, and its kill-switch path also requires a config
     * boolean read with the page admin option group; the gate path skips that read.
     */
    public static boolean isPageAdminNotificationHandlerEnabled(LifecyclePluginRegistry registry) {
        if (registry.pageAdminState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.pageadminnotifications.MsysPageAdminNotificationHandlerPluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.pageadminnotifications.MsysPageAdminNotificationHandlerPluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.pageAdminNotificationHandlerPlugin = new MsysPageAdminNotificationHandlerPluginImplementation(registry.userSession, registry.appContext);
                            registry.pageAdminState = PluginLoadState.LOADED;
                        } else {
                            registry.pageAdminState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Shared-cache hit test or the result of updateKillSwitch, as in the
                            // other lifecycle checks.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            // Read only after the kill switch or cache says enabled. Example:
                            // switch enabled but the grouped boolean false, so the state becomes
                            // NOT_LOADED.
                            ConfigContext configContext = MobileConfigProvider.getDefaultContext();
                            MobileConfigOptions g = MobileConfigOptions.pageAdminGroup;
                            if (((MobileConfigUnsafeContext) configContext).getBoolean(g, 36318187620479900L)) {
                                registry.pageAdminNotificationHandlerPlugin = new MsysPageAdminNotificationHandlerPluginImplementation(registry.userSession, registry.appContext);
                                registry.pageAdminState = PluginLoadState.LOADED;
                            } else {
                                registry.pageAdminState = PluginLoadState.NOT_LOADED;
                            }
                        } else {
                            registry.pageAdminState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the handler disabled before rethrowing, including for failures in the
                    // grouped config read.
                    registry.pageAdminState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.pageAdminState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the sync state tracker runs, built with session and context. Its fallback is
     * the shared LifecycleKillSwitchCache with no extra condition.
     */
    public static boolean isSyncStateTrackerEnabled(LifecyclePluginRegistry registry) {
        if (registry.syncStateTrackerState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.syncstate.MsysLifecycleSyncStateTrackerPluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.syncstate.MsysLifecycleSyncStateTrackerPluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.syncStateTrackerPlugin = new MsysLifecycleSyncStateTrackerPluginImplementation(registry.userSession, registry.appContext);
                            registry.syncStateTrackerState = PluginLoadState.LOADED;
                        } else {
                            registry.syncStateTrackerState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Shared-cache hit test; a miss calls updateKillSwitch with the trace
                            // helper, load counter and generation.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.syncStateTrackerPlugin = new MsysLifecycleSyncStateTrackerPluginImplementation(registry.userSession, registry.appContext);
                            registry.syncStateTrackerState = PluginLoadState.LOADED;
                        } else {
                            registry.syncStateTrackerState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the tracker disabled before rethrowing.
                    registry.syncStateTrackerState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.syncStateTrackerState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the threads cache plugin runs, built with session and context. Its fallback
     * is the shared LifecycleKillSwitchCache with no extra condition.
     */
    public static boolean isThreadsCacheEnabled(LifecyclePluginRegistry registry) {
        if (registry.threadsCacheState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.threadscache.MsysThreadsCacheLifecyclePluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.threadscache.MsysThreadsCacheLifecyclePluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.threadsCachePlugin = new MsysThreadsCacheLifecyclePluginImplementation(registry.userSession, registry.appContext);
                            registry.threadsCacheState = PluginLoadState.LOADED;
                        } else {
                            registry.threadsCacheState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Same generation-checked lookup as the other shared-switch checks.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.threadsCachePlugin = new MsysThreadsCacheLifecyclePluginImplementation(registry.userSession, registry.appContext);
                            registry.threadsCacheState = PluginLoadState.LOADED;
                        } else {
                            registry.threadsCacheState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing.
                    registry.threadsCacheState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.threadsCacheState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the user prefs plugin runs, built with session and context. This is the last
     * of the eleven checks on the shared LifecycleKillSwitchCache, with no extra condition on
     * either path.
     */
    public static boolean isUserPrefsEnabled(LifecyclePluginRegistry registry) {
        if (registry.userPrefsState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.lifecycle.lifecycle.userprefs.UserPrefsMsysLifecyclePluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.userprefs.UserPrefsMsysLifecyclePluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.userPrefsPlugin = new UserPrefsMsysLifecyclePluginImplementation(registry.userSession, registry.appContext);
                            registry.userPrefsState = PluginLoadState.LOADED;
                        } else {
                            registry.userPrefsState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.lifecycle.plugins.lifecycle.MsysLifecycleLifecycleKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Cache hit when the generation matches and a value is stored, else
                            // the value from updateKillSwitch.
                            isEnabled =
                                LifecycleKillSwitchCache.cachedSwitchValue == gen &&
                                    (killswitchResult = LifecycleKillSwitchCache.cachedEnabled) != null
                                    ? killswitchResult
                                    : LifecycleKillSwitchCache.updateKillSwitch(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.userPrefsPlugin = new UserPrefsMsysLifecyclePluginImplementation(registry.userSession, registry.appContext);
                            registry.userPrefsState = PluginLoadState.LOADED;
                        } else {
                            registry.userPrefsState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing.
                    registry.userPrefsState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.userPrefsState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the push notification handler runs; its constructor takes only the session.
     * The ladder matches the media platform check, with its own switch name and
     * PushNotificationsKillSwitchCache.
     */
    public static boolean isPushNotificationHandlerEnabled(LifecyclePluginRegistry registry) {
        if (registry.pushNotificationState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.msys.pushnotifications.notifications.lifecycle.MsysPushNotificationHandlerPluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.msys.pushnotifications.plugins.notifications.lifecycle.MsysPushNotificationHandlerPluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.pushNotificationHandlerPlugin = new MsysPushNotificationHandlerPluginImplementation(registry.userSession);
                            registry.pushNotificationState = PluginLoadState.LOADED;
                        } else {
                            registry.pushNotificationState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.msys.pushnotifications.plugins.notifications.MsysPushnotificationsNotificationsKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            int cachedGen = PushNotificationsKillSwitchCache.cachedGeneration;
                            // Hit path: a matching generation and a non-null value skip the
                            // refresh and its extra load count.
                            if (cachedGen == gen && (killswitchResult = PushNotificationsKillSwitchCache.cachedValue) != null) {
                                isEnabled = killswitchResult;
                            } else {
                                if (PushNotificationsKillSwitchCache.cachedValue == null || cachedGen != gen) {
                                    loadCounter.getAndIncrement();
                                    registry.traceSection.beginNestedSection(
                                        "messaging.msys.pushnotifications.notifications.MsysPushnotificationsNotificationsKillSwitch");
                                    try {
                                        // Refresh writes true and stamps the current generation,
                                        // so a missing kill-switch answer leaves this handler
                                        // enabled.
                                        PushNotificationsKillSwitchCache.cachedValue = true;
                                        PushNotificationsKillSwitchCache.cachedGeneration = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        registry.traceSection.endSection();
                                    }
                                }
                                isEnabled = PushNotificationsKillSwitchCache.cachedValue;
                            }
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.pushNotificationHandlerPlugin = new MsysPushNotificationHandlerPluginImplementation(registry.userSession);
                            registry.pushNotificationState = PluginLoadState.LOADED;
                        } else {
                            registry.pushNotificationState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the handler disabled before rethrowing.
                    registry.pushNotificationState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.pushNotificationState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the periodic CMCD data update plugin runs, built with session and context.
     * Its kill-switch fallback goes through CmcdKillSwitchCache.resolve on a miss, and the
     * kill-switch path also requires an eligibility service to report true; the gate path builds
     * the plugin without that check.
     */
    public static boolean isCmcdPeriodicDataUpdateEnabled(LifecyclePluginRegistry registry) {
        if (registry.cmcdState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.privacyframework.cmcd.messenger.cmcddbsource.cmcdperiodicdataloading.CMCDPeriodicDataUpdateImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.privacyframework.cmcd.messenger.plugins.cmcddbsource.cmcdperiodicdataloading.CMCDPeriodicDataUpdateImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.cmcdPeriodicDataUpdatePlugin = new CMCDPeriodicDataUpdateImplementation(registry.userSession, registry.appContext);
                            registry.cmcdState = PluginLoadState.LOADED;
                        } else {
                            registry.cmcdState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.privacyframework.cmcd.messenger.plugins.cmcddbsource.PrivacyframeworkCmcdMessengerCmcddbsourceKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Hit when CmcdKillSwitchCache.cachedGeneration equals the current
                            // generation and a value is stored; otherwise resolve supplies the
                            // value.
                            isEnabled =
                                CmcdKillSwitchCache.cachedGeneration == gen &&
                                    (killswitchResult = CmcdKillSwitchCache.cachedValue) != null
                                    ? killswitchResult
                                    : CmcdKillSwitchCache.resolve(registry.traceSection, loadCounter, gen);
                        } else {
                            isEnabled = killswitchResult;
                        }
                        // Because of short-circuiting, the eligibility service is looked up only
                        // when isEnabled is true, so a disabled switch costs no lookup. Example:
                        // switch true, isEligible false, so the state becomes NOT_LOADED.
                        if (isEnabled && ((CmcdEligibilityChecker) ScopedServiceLocator.getService(
                                ServiceLocatorKeys.currentScope(),
                                131457)).isEligible()) {
                            registry.cmcdPeriodicDataUpdatePlugin = new CMCDPeriodicDataUpdateImplementation(registry.userSession, registry.appContext);
                            registry.cmcdState = PluginLoadState.LOADED;
                        } else {
                            registry.cmcdState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing, including failures of the
                    // service lookup or isEligible.
                    registry.cmcdState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.cmcdState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the social inbox cold start plugin runs, built with session and context. The
     * ladder matches the media platform check but the bookkeeping differs: the counter comes from
     * CoroutineUtils.getCounter() and is bumped only on a cache refresh, there is one try block
     * with a finally, and tracing is ended without the Systrace check.
     */
    public static boolean isSocialInboxColdStartEnabled(LifecyclePluginRegistry registry) {
        if (registry.socialInboxState == null) {
            // Not incremented here, unlike PluginLoadState.loadCounter in the other checks; only
            // the refresh below adds to it.
            AtomicInteger counter = CoroutineUtils.getCounter();
            registry.traceSection.beginSection("messaging.socialinbox.msyslifecycle.coldstart.SocialInboxColdStartMsysLifecycleImplementation");
            try {
                Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                    "com.facebook.messaging.socialinbox.plugins.msyslifecycle.coldstart.SocialInboxColdStartMsysLifecycleImplementation");
                if (mcResult != null) {
                    if (mcResult) {
                        registry.socialInboxColdStartPlugin = new SocialInboxColdStartMsysLifecycleImplementation(registry.userSession, registry.appContext);
                        registry.socialInboxState = PluginLoadState.LOADED;
                    } else {
                        registry.socialInboxState = PluginLoadState.NOT_LOADED;
                    }
                } else {
                    Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                        "com.facebook.messaging.socialinbox.plugins.msyslifecycle.SocialinboxMsyslifecycleKillSwitch");
                    boolean isEnabled;
                    if (killswitchResult == null) {
                        int gen = PluginLoadState.currentGeneration;
                        int cachedGen = SocialInboxKillSwitchCache.cachedGeneration;
                        // Hit path for SocialInboxKillSwitchCache: a matching generation and a
                        // stored value.
                        if (cachedGen == gen && (killswitchResult = SocialInboxKillSwitchCache.cachedValue) != null) {
                            isEnabled = killswitchResult;
                        } else {
                            if (SocialInboxKillSwitchCache.cachedValue == null || cachedGen != gen) {
                                counter.getAndIncrement();
                                registry.traceSection.beginNestedSection(
                                    "messaging.socialinbox.msyslifecycle.SocialinboxMsyslifecycleKillSwitch");
                                try {
                                    // Refresh writes true and stamps the current generation, so a
                                    // missing kill-switch answer leaves this plugin enabled.
                                    SocialInboxKillSwitchCache.cachedValue = true;
                                    SocialInboxKillSwitchCache.cachedGeneration = gen;
                                } catch (Exception e) {
                                    throw e;
                                } finally {
                                    registry.traceSection.endSection();
                                }
                            }
                            isEnabled = SocialInboxKillSwitchCache.cachedValue;
                        }
                    } else {
                        isEnabled = killswitchResult;
                    }
                    if (isEnabled) {
                        registry.socialInboxColdStartPlugin = new SocialInboxColdStartMsysLifecycleImplementation(registry.userSession, registry.appContext);
                        registry.socialInboxState = PluginLoadState.LOADED;
                    } else {
                        registry.socialInboxState = PluginLoadState.NOT_LOADED;
                    }
                }
            } catch (Exception e) {
                // Marks the plugin disabled before rethrowing. An Error is not caught here, so the
                // state stays null, but the finally block still ends the trace.
                registry.socialInboxState = PluginLoadState.NOT_LOADED;
                throw e;
            } finally {
                // Runs on success, on an Exception and on an Error alike, so this check ends its
                // section through TraceUtils on every exit.
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
            }
        }
        return registry.socialInboxState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the notification inbox lifecycle plugin runs, built with session and
     * context. Unlike the other self-refreshing caches, the refresh here stores the answer of a
     * ClearNotificationGate service for a session found through the service locator, not a fixed
     * true.
     */
    public static boolean isNotificationInboxLifecycleEnabled(LifecyclePluginRegistry registry) {
        if (registry.notificationInboxState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.tincan.tincanoverwamsys.clearnotification.msysnotificationinboxlifecycle.MsysNotificationInboxLifecycleImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.tincan.tincanoverwamsys.plugins.clearnotification.msysnotificationinboxlifecycle.MsysNotificationInboxLifecycleImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.notificationInboxLifecyclePlugin = new MsysNotificationInboxLifecycleImplementation(registry.userSession, registry.appContext);
                            registry.notificationInboxState = PluginLoadState.LOADED;
                        } else {
                            registry.notificationInboxState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.tincan.tincanoverwamsys.plugins.clearnotification.ClearNotificationKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            // Hit when the generation matches and a value is stored; the session
                            // lookup below runs only on a miss.
                            if (ClearNotificationKillSwitchCache.cachedGeneration == gen
                                    && (killswitchResult = ClearNotificationKillSwitchCache.cachedValue) != null) {
                                isEnabled = killswitchResult;
                            } else {
                                // Looked up before the refresh test, so every cache miss resolves
                                // the session even if the refresh then does nothing. This session,
                                // not userSession, is what the gate receives.
                                FbUserSession userSession = UserSessionProvider.getUserSession(
                                    (UserSessionHolder) ScopedServiceLocator.getService(
                                        ServiceLocatorKeys.currentScope(),
                                        114948));
                                if (ClearNotificationKillSwitchCache.cachedValue == null
                                        || ClearNotificationKillSwitchCache.cachedGeneration != gen) {
                                    loadCounter.getAndIncrement();
                                    registry.traceSection.beginNestedSection(
                                        "messaging.tincan.tincanoverwamsys.clearnotification.ClearNotificationKillSwitch");
                                    try {
                                        // The stored value is the gate's answer, so this plugin
                                        // can resolve to disabled through the fallback. Example:
                                        // the gate returns false, the cache holds false for this
                                        // generation, and the plugin is NOT_LOADED.
                                        ClearNotificationKillSwitchCache.cachedValue =
                                            ((ClearNotificationGate) ServiceLocator.getService(114701))
                                                .isEnabled(userSession);
                                        ClearNotificationKillSwitchCache.cachedGeneration = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        registry.traceSection.endSection();
                                    }
                                }
                                isEnabled = ClearNotificationKillSwitchCache.cachedValue;
                            }
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.notificationInboxLifecyclePlugin = new MsysNotificationInboxLifecycleImplementation(registry.userSession, registry.appContext);
                            registry.notificationInboxState = PluginLoadState.LOADED;
                        } else {
                            registry.notificationInboxState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing, including failures of either
                    // service lookup or of the gate call.
                    registry.notificationInboxState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        return registry.notificationInboxState != PluginLoadState.NOT_LOADED;
    }

    /**
     * Decides whether the XMA prefetch plugin runs; its constructor takes only the session. The
     * ladder matches the media platform check, with its own switch name and
     * XmaPrefetchKillSwitchCache. Example: gate null, switch null and a stale cache, so the load
     * counter rises by 2 and the plugin is built.
     */
    public static boolean isXmaRFPrefetchEnabled(LifecyclePluginRegistry registry) {
        if (registry.xmaPrefetchState == null) {
            AtomicInteger loadCounter = PluginLoadState.loadCounter;
            loadCounter.getAndIncrement();
            registry.traceSection.beginSection("messaging.xma.prefetch.lifecycle.XmaRFPrefetchMsysLifecyclePluginImplementation");
            try {
                try {
                    Boolean mcResult = registry.mobileConfigGate.getBooleanGate(
                        "com.facebook.messaging.xma.prefetch.plugins.lifecycle.XmaRFPrefetchMsysLifecyclePluginImplementation");
                    if (mcResult != null) {
                        if (mcResult) {
                            registry.xmaRFPrefetchPlugin = new XmaRFPrefetchMsysLifecyclePluginImplementation(registry.userSession);
                            registry.xmaPrefetchState = PluginLoadState.LOADED;
                        } else {
                            registry.xmaPrefetchState = PluginLoadState.NOT_LOADED;
                        }
                    } else {
                        Boolean killswitchResult = registry.killSwitchGate.getKillSwitch(
                            "com.facebook.messaging.xma.prefetch.plugins.XmaPrefetchKillSwitch");
                        boolean isEnabled;
                        if (killswitchResult == null) {
                            int gen = PluginLoadState.currentGeneration;
                            int cachedGen = XmaPrefetchKillSwitchCache.cachedGeneration;
                            // Hit path: a matching generation and a stored value skip the refresh.
                            if (cachedGen == gen && (killswitchResult = XmaPrefetchKillSwitchCache.cachedValue) != null) {
                                isEnabled = killswitchResult;
                            } else {
                                if (XmaPrefetchKillSwitchCache.cachedValue == null || cachedGen != gen) {
                                    loadCounter.getAndIncrement();
                                    registry.traceSection.beginNestedSection(
                                        "messaging.xma.prefetch.XmaPrefetchKillSwitch");
                                    try {
                                        // Refresh writes true and stamps the current generation,
                                        // so a missing kill-switch answer leaves this plugin
                                        // enabled.
                                        XmaPrefetchKillSwitchCache.cachedValue = true;
                                        XmaPrefetchKillSwitchCache.cachedGeneration = gen;
                                    } catch (Exception e) {
                                        throw e;
                                    } finally {
                                        registry.traceSection.endSection();
                                    }
                                }
                                isEnabled = XmaPrefetchKillSwitchCache.cachedValue;
                            }
                        } else {
                            isEnabled = killswitchResult;
                        }
                        if (isEnabled) {
                            registry.xmaRFPrefetchPlugin = new XmaRFPrefetchMsysLifecyclePluginImplementation(registry.userSession);
                            registry.xmaPrefetchState = PluginLoadState.LOADED;
                        } else {
                            registry.xmaPrefetchState = PluginLoadState.NOT_LOADED;
                        }
                    }
                } catch (Exception e) {
                    // Marks the plugin disabled before rethrowing.
                    registry.xmaPrefetchState = PluginLoadState.NOT_LOADED;
                    throw e;
                }
            } catch (Throwable th) {
                TraceUtils.endSystraceSection();
                TraceLogger.endTrace(2);
                throw th;
            }
            if (Systrace.isTracing(4L)) { SystraceSection.endSection(4L, -1763805368); }
            TraceLogger.endTrace(2);
        }
        // Last check called by countEnabledPlugins before the threads cache and social inbox
        // checks; returns true for any stored state other than NOT_LOADED.
        return registry.xmaPrefetchState != PluginLoadState.NOT_LOADED;
    }
}
