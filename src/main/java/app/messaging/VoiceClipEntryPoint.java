/*
 * Holds the collaborators for a voice clip composer entry point and lazily decides whether its
 * instructions and orientation-lock listeners are enabled. Each decision is cached per instance in
 * a state field. Null means undecided, LoadState2.LOCK means enabled with the listener built, and
 * LoadState2.absentSentinel means disabled. A listener's own mobile config boolean wins when
 * present; otherwise the shared core kill switch applies, taken from the kill switch provider or
 * from the static KillSwitchCache9. Listener fields are set only on the enabled path, so callers
 * must call the matching check before using them.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.audio.plugins.voiceclip.instructions.listener.InstructionsVoiceClipListenerImplementation;
import com.facebook.messaging.audio.plugins.voiceclip.orientation.LockOrientationVoiceClipListener;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

public final class VoiceClipEntryPoint {

    /**
     * The kill switch, mobile config and trace sources are fixed singletons assigned in the
     * constructor, not supplied by the caller.
     */
    public final GatekeeperStore2 killSwitchProvider;
    public final Context appContext;
    public final FbUserSession userSession;
    public final ComposerCallback callbacks;
    public final GatekeeperStore mobileConfigProvider;
    public final TraceSession3 qeTracker;
    /**
     * Decision state for the orientation listener; null until isOrientationListenerEnabled first
     * runs.
     */
    public Object orientationState;
    public final DialogDataSource dataSource;
    public final ComponentRegistry2 dialogFactory;
    /**
     * Decision state for the instructions listener; null until isInstructionsListenerEnabled first
     * runs.
     */
    public Object instructionsState;
    public final Marker293 resourceProvider;
    /**
     * Built only when isOrientationListenerEnabled decides enabled; otherwise it stays null.
     */
    public LockOrientationVoiceClipListener orientationListener;
    public InstructionsVoiceClipListenerImplementation instructionsListener;

    public VoiceClipEntryPoint(
            Context context,
            FbUserSession userSession,
            ComponentRegistry2 dialogFactory,
            DialogDataSource dataSource,
            Marker293 resourceProvider,
            ComposerCallback callbacks) {
        this.killSwitchProvider = GatekeeperDefaults.INSTANCE;
        this.mobileConfigProvider = GatekeeperStore.INSTANCE;
        this.qeTracker = TraceSession3.INSTANCE;
        this.userSession = userSession;
        this.appContext = context;
        this.callbacks = callbacks;
        this.dataSource = dataSource;
        this.dialogFactory = dialogFactory;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Only the first call does work. It reads the listener's mobile config boolean: true builds
     * the instructions listener from the callbacks and stores LOCK, and false stores
     * absentSentinel. Later calls only compare the stored state.
     */
    public static boolean isInstructionsListenerEnabled(VoiceClipEntryPoint entryPoint) {
        Object obj = entryPoint.instructionsState;
        if (obj == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 tracer = entryPoint.qeTracker;
            String instructionsTrace = "messaging.audio.voiceclip.instructions.listener.InstructionsVoiceClipListenerImplementation";
            tracer.beginTrace(instructionsTrace);
            try {
                Boolean isEnabled = entryPoint.mobileConfigProvider.getBooleanConfig(
                        "com.facebook.messaging.audio.plugins.voiceclip.instructions.listener.InstructionsVoiceClipListenerImplementation");
                // A null config means no explicit value, which defers the decision to the core
                // kill switch below.
                if (isEnabled != null) {
                    if (isEnabled) {
                        ComposerCallback callbacks = entryPoint.callbacks;
                        entryPoint.instructionsListener = new InstructionsVoiceClipListenerImplementation(callbacks);
                        entryPoint.instructionsState = LoadState2.LOCK;
                    } else {
                        entryPoint.instructionsState = LoadState2.absentSentinel;
                    }
                } else {
                    // Resolve killswitch
                    Boolean killSwitch = entryPoint.killSwitchProvider.getKillSwitch(
                            "com.facebook.messaging.audio.plugins.voiceclip.VoiceClipComposerEntryPointCoreKillSwitch");
                    boolean killSwitchEnabled;
                    // The provider's value is used first; the static cache is consulted only when
                    // that value is null.
                    if (killSwitch != null) {
                        killSwitchEnabled = killSwitch;
                    } else {
                        int version = LoadState2.version;
                        // The cache is used only if it was filled for the current
                        // LoadState2.version and holds a value. Otherwise config is warmed up and
                        // the kill switch is read again, which refreshes the cache. For example,
                        // cachedGeneration -1 against version 3 forces a read.
                        if (KillSwitchCache9.cachedGeneration == version) {
                            Boolean cached = KillSwitchCache9.cachedKillSwitch;
                            if (cached != null) {
                                killSwitchEnabled = cached;
                            } else {
                                ConfigWarmup.warmUp();
                                killSwitchEnabled = KillSwitchCache9.readKillSwitch(tracer, counter, version);
                            }
                        } else {
                            ConfigWarmup.warmUp();
                            killSwitchEnabled = KillSwitchCache9.readKillSwitch(tracer, counter, version);
                        }
                    }
                    // On this path an enabled kill switch alone is enough to build the listener.
                    if (killSwitchEnabled) {
                        ComposerCallback cb2 = entryPoint.callbacks;
                        entryPoint.instructionsListener = new InstructionsVoiceClipListenerImplementation(cb2);
                        entryPoint.instructionsState = LoadState2.LOCK;
                    } else {
                        entryPoint.instructionsState = LoadState2.absentSentinel;
                    }
                }
            } catch (Exception ex) {
                // A failure records the listener as disabled before rethrowing, so a later call
                // returns false instead of retrying.
                entryPoint.instructionsState = LoadState2.absentSentinel;
                throw ex;
            } finally {
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
            }
        }
        // True only for LOCK, because absentSentinel is the one disabled state.
        return entryPoint.instructionsState != LoadState2.absentSentinel;
    }

    /**
     * Follows the same flow as isInstructionsListenerEnabled, but builds the listener from the
     * application context, and the kill switch path adds one more config check.
     */
    public static boolean isOrientationListenerEnabled(VoiceClipEntryPoint entryPoint) {
        if (entryPoint.orientationState == null) {
            AtomicInteger counter = LoadState2.instanceCounter;
            // The shared LoadState2 counter is incremented on each first-time decision and passed
            // to the kill switch read, which increments it again when it reloads.
            counter.getAndIncrement();
            TraceSession3 tracer = entryPoint.qeTracker;
            String orientTrace = "messaging.audio.voiceclip.orientation.LockOrientationVoiceClipListener";
            tracer.beginTrace(orientTrace);
            try {
                try {
                    Boolean isEnabled = entryPoint.mobileConfigProvider.getBooleanConfig(
                            "com.facebook.messaging.audio.plugins.voiceclip.orientation.LockOrientationVoiceClipListener");
                    if (isEnabled != null) {
                        if (isEnabled) {
                            Context context = entryPoint.appContext;
                            entryPoint.orientationListener = new LockOrientationVoiceClipListener(context);
                            entryPoint.orientationState = LoadState2.LOCK;
                        } else {
                            entryPoint.orientationState = LoadState2.absentSentinel;
                        }
                    } else {
                        // Resolve killswitch
                        Boolean killSwitch = entryPoint.killSwitchProvider.getKillSwitch(
                                "com.facebook.messaging.audio.plugins.voiceclip.VoiceClipComposerEntryPointCoreKillSwitch");
                        boolean killSwitchEnabled;
                        if (killSwitch != null) {
                            killSwitchEnabled = killSwitch;
                        } else {
                            int version = LoadState2.version;
                            if (KillSwitchCache9.cachedGeneration == version) {
                                Boolean cached = KillSwitchCache9.cachedKillSwitch;
                                if (cached != null) {
                                    killSwitchEnabled = cached;
                                } else {
                                    // Before a fresh kill switch read, the config service is
                                    // fetched and marked used.
                                    ServiceUsage.markUsed((ConfigService) ServiceLocator6.getService(114948));
                                    killSwitchEnabled = KillSwitchCache9.readKillSwitch(tracer, counter, version);
                                }
                            } else {
                                ServiceUsage.markUsed((ConfigService) ServiceLocator6.getService(114948));
                                killSwitchEnabled = KillSwitchCache9.readKillSwitch(tracer, counter, version);
                            }
                        }
                        // A disabled kill switch settles the state as disabled. When it is
                        // enabled, one more unsafe mobile config boolean is read: false builds the
                        // listener and stores LOCK, and true stores absentSentinel.
                        if (!killSwitchEnabled) {
                            entryPoint.orientationState = LoadState2.absentSentinel;
                        } else {
                            Context context = entryPoint.appContext;
                            Preconditions2.requireValue(entryPoint.userSession, 1);
                            if (!((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).B1R(36316800345975809L)) {
                                entryPoint.orientationListener = new LockOrientationVoiceClipListener(context);
                                entryPoint.orientationState = LoadState2.LOCK;
                            } else {
                                entryPoint.orientationState = LoadState2.absentSentinel;
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Failures mark the listener disabled and rethrow; the outer handler then
                    // closes the trace before propagating.
                    entryPoint.orientationState = LoadState2.absentSentinel;
                    throw ex;
                }
            } catch (Throwable t) {
                MessagingUtils2.beginSystraceSection();
                Logger4.endLog(2);
                throw t;
            }
            // On success the trace section is ended only if tracing is enabled for tag 4.
            if (Systrace.A0F(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.endLog(2);
        }
        return entryPoint.orientationState != LoadState2.absentSentinel;
    }
}
