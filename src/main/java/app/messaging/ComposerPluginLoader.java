/*
 * Returns plugins of a requested type by forwarding each request to a camera composer
 * configuration, which is built on first use and cached in the shared plugins state reached
 * through holder. The first call decides whether to build it. A non-null plugin-gate answer wins;
 * otherwise a kill-switch reading decides; otherwise a flag cached in ComposerFlags against
 * LoadState2.version decides. The outcome is stored as a marker, so later calls skip the decision
 * and either delegate or return null. Every traced stage is closed in a finally block, so sections
 * stay balanced when a step throws.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.camera.plugins.composerconfig.configuration.CameraComposerConfiguration;
import com.facebook.systrace.Systrace;

// Lazily creates the camera composer configuration (gated by a plugin gate and a kill switch)
// and delegates plugin lookups to it
public final class ComposerPluginLoader {
    /**
     * Its plugins object is re-read on every call and also holds the built configuration and its
     * state marker.
     */
    public final ComposerConfigurationInterfaceSpec holder;
    public ComposerPluginLoader(ComposerConfigurationInterfaceSpec holder) {
        this.holder = holder;
    }
    /**
     * The delegate's own result, including null, is passed back unchanged.
     */
    public Object getPlugin(Class type) {
        ComposerConfigurationPlugins holderState1 = holder.plugins;
        LoadState2.instanceCounter.getAndIncrement();
        TraceSession3 trace = holderState1.traceSession;
        trace.beginSpecCall(
            "messaging.msys.thread.composer.configuration.ComposerConfigurationInterfaceSpec",
            "getPlugin"
        );
        try {
            // A null marker means no decision has been stored yet. Once the marker holds LOCK
            // (configuration built) or absentSentinel (disabled or failed), this block is skipped.
            if (holderState1.cameraComposerConfigurationState == null) {
                LoadState2.instanceCounter.getAndIncrement();
                trace.beginPluginInit("messaging.msys.thread.camera.composerconfig.configuration.CameraComposerConfiguration");
                try {
                    Object state;
                    Boolean pluginEnabled = holderState1.pluginGate.isPluginEnabled(
                        "com.facebook.messaging.msys.thread.camera.plugins.composerconfig.configuration.CameraComposerConfiguration"
                    );
                    // Only a null gate answer falls through to the kill switch.
                    if (pluginEnabled != null) {
                        if (pluginEnabled) {
                            holderState1.cameraComposerConfiguration = new CameraComposerConfiguration(
                                holderState1.context,
                                holderState1.fragment,
                                holderState1.userSession,
                                holderState1.threadKey,
                                holderState1.actionHandler,
                                holderState1.stateProvider,
                                holderState1.featureSet
                            );
                            state = LoadState2.LOCK;
                        } else {
                            state = LoadState2.absentSentinel;
                        }
                    } else {
                        Boolean killSwitch = holderState1.killSwitchReader.readKillSwitch(
                            "com.facebook.messaging.msys.thread.camera.plugins.composerconfig.MsysThreadCameraComposerconfigKillSwitch"
                        );
                        // A null reading falls back to the version-keyed cached flag.
                        if (killSwitch != null) {
                            pluginEnabled = killSwitch;
                        } else {
                            int currentVersion = LoadState2.version;
                            int cachedIndex = ComposerFlags.cachedIndex;
                            Boolean cached;
                            // The flag is reused only if it was stored for the current version.
                            // Example: version 3 with cachedIndex 2 misses, so the flag is set to
                            // true and cachedIndex becomes 3; a later call while the version is
                            // still 3 reuses it.
                            if (cachedIndex == currentVersion && (cached = ComposerFlags.cachedFlag) != null) {
                                pluginEnabled = cached;
                            } else {
                                if (ComposerFlags.cachedFlag == null || cachedIndex != currentVersion) {
                                    LoadState2.instanceCounter.getAndIncrement();
                                    trace.beginKillSwitchCheck("messaging.msys.thread.camera.composerconfig.MsysThreadCameraComposerconfigKillSwitch");
                                    try {
                                        ComposerFlags.cachedFlag = true;
                                        ComposerFlags.cachedIndex = currentVersion;
                                    } finally {
                                        trace.endSection();
                                    }
                                }
                                pluginEnabled = ComposerFlags.cachedFlag;
                            }
                        }
                        if (pluginEnabled) {
                            holderState1.cameraComposerConfiguration = new CameraComposerConfiguration(
                                holderState1.context,
                                holderState1.fragment,
                                holderState1.userSession,
                                holderState1.threadKey,
                                holderState1.actionHandler,
                                holderState1.stateProvider,
                                holderState1.featureSet
                            );
                            state = LoadState2.LOCK;
                        } else {
                            state = LoadState2.absentSentinel;
                        }
                    }
                    // Storing the marker completes the first-call decision.
                    holderState1.cameraComposerConfigurationState = state;
                } catch (Exception e) {
                    // A failure is recorded as absent, so later calls return null without
                    // retrying. The exception still reaches this caller.
                    holderState1.cameraComposerConfigurationState = LoadState2.absentSentinel;
                    throw e;
                } finally {
                    // Closes the plugin-init section only when that trace category is on, then
                    // ends the logger scope; this runs on success and failure alike.
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368);
                    }
                    Logger4.endScope(2);
                }
            }
            // Any non-null marker other than absentSentinel means the configuration field was
            // assigned.
            if (holderState1.cameraComposerConfigurationState != LoadState2.absentSentinel) {
                LoadState2.instanceCounter.getAndIncrement();
                trace.beginPluginCall("messaging.msys.thread.camera.composerconfig.configuration.CameraComposerConfiguration", "getPlugin");
                Object result;
                try {
                    result = holderState1.cameraComposerConfiguration.getPlugin(type);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.endScope(2);
                }
                return result;
            }
            return null;
        } finally {
            // Closes the outer spec-call section on every exit, including both returns.
            trace.end();
        }
    }
}
