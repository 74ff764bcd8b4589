/*
 * Lazily works out, per instance, whether the fire, avatar and celebration powerup previews should
 * show, and keeps each answer as a load state in its own field so later calls reuse it. Each check
 * asks the plugin registry gate first, then a named kill switch in the experiment store, then a
 * class-level cached gate tied to the current load generation, and only then computes the gate.
 * Fire and celebration also require the power-up context's handler to match their type, while
 * avatar does not. Every check runs inside a trace section that the finally block closes.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicInteger;

public final class PowerupPreviewCache {
    public FbUserSession userSession;
    public GatekeeperStore2 experimentStore;
    public PluginRegistry pluginRegistry;
    public PluginLogger pluginLogger;
    /**
     * Its handler is compared with the powerup type, so fire or celebration only show when their
     * gate is on and this context belongs to that powerup.
     */
    public HandlerHolder powerUpContext;
    public Object reservedPreviewResult;
    public Object sparePreviewResult;
    public Object celebrationPreviewResult;
    /**
     * Null means not yet computed; otherwise it holds a load state, and any state other than
     * NOT_LOADED makes the fire check return true.
     */
    public Object firePreviewResult;
    public Object avatarPreviewResult;

    /**
     * Returns true unless the stored state is NOT_LOADED. Example: the registry has no value, the
     * kill switch is absent, the cached generation matches with cachedValue true, and the handler
     * is Fire, so the state becomes LOADED and the result is true. With any other handler it
     * becomes NOT_LOADED and the result is false.
     */
    public static boolean isFirePowerupEnabled(PowerupPreviewCache cache) {
        if (cache.firePreviewResult == null) {
            AtomicInteger counter = CommonHelpers.newAtomicInteger();
            PluginLogger logger = cache.pluginLogger;
            // The kill switch name is read here every time but is only used when the registry
            // gives no answer.
            String killSwitchName = StringTable.fb(1192);
            // The section opened here is closed in the finally block whichever path the lookup
            // takes, including a thrown exception.
            logger.beginSection("messaging.powerups.fire.previewwrapper.FirePowerupPreviewWrapper");
            try {
                PluginRegistry registry = cache.pluginRegistry;
                Boolean gateBooleanEnabled;
                Object localState;
                // A non-null registry value decides the result on its own and skips both the kill
                // switch and the handler check.
                if (registry != null
                        && (gateBooleanEnabled = registry.getGateValue("com.facebook.messaging.powerups.plugins.fire.previewwrapper.FirePowerupPreviewWrapper"))
                        != null) {
                    localState = MessagingUtils.selectTriState(gateBooleanEnabled);
                } else {
                    // fall back to the kill switch, then to the cached gate value
                    GatekeeperStore2 killSwitch = cache.experimentStore;
                    Boolean reLauncherMode;
                    boolean fireGate;
                    // A present kill switch value becomes the gate directly; a missing store or a
                    // null value falls through to the class cache.
                    if (killSwitch == null || (reLauncherMode = killSwitch.getKillSwitch(killSwitchName)) == null) {
                        int generation = LoadState2.generation;
                        // The class-level cached value counts only if it was stored under the
                        // current load generation and is non-null; otherwise the gate is computed
                        // afresh with this logger and a new counter.
                        if (FirePowerupPreviewWrapper.cachedState == generation) {
                            reLauncherMode = FirePowerupPreviewWrapper.cachedValue;
                            if (reLauncherMode != null) {
                                fireGate = reLauncherMode;
                            } else {
                                fireGate = FirePowerupPreviewWrapper.computeGate(logger, counter, generation);
                            }
                        } else {
                            fireGate = FirePowerupPreviewWrapper.computeGate(logger, counter, generation);
                        }
                    } else {
                        fireGate = reLauncherMode;
                    }
                    // Even with the gate on, the preview only counts as loaded when the current
                    // handler is the fire powerup.
                    if (fireGate) {
                        HandlerHolder handlerHolder = cache.powerUpContext;
                        if (handlerHolder.getHandler() == PowerupType.Fire) {
                            localState = LoadState.LOADED;
                        } else {
                            localState = LoadState.NOT_LOADED;
                        }
                    } else {
                        localState = LoadState.NOT_LOADED;
                    }
                }
                cache.firePreviewResult = localState;
            } catch (Exception e) {
                cache.firePreviewResult = LoadState.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils.endSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return cache.firePreviewResult != LoadState.NOT_LOADED;
    }

    /**
     * Follows the same lookup order as the fire check, but the gate alone decides: there is no
     * handler comparison, so any true gate yields LOADED.
     */
    public static boolean isAvatarPowerupEnabled(PowerupPreviewCache cache) {
        if (cache.avatarPreviewResult == null) {
            AtomicInteger counter = CommonHelpers.newAtomicInteger();
            PluginLogger logger = cache.pluginLogger;
            String killSwitchName = StringTable.fb(1194);
            logger.beginSection("messaging.powerupsavatar.common.preview.AvatarPowerUpPreview");
            try {
                PluginRegistry registry = cache.pluginRegistry;
                Boolean gateBooleanEnabled;
                Object localState;
                if (registry != null
                        && (gateBooleanEnabled = registry.getGateValue("com.facebook.messaging.powerupsavatar.plugins.common.preview.AvatarPowerUpPreview"))
                        != null) {
                    localState = MessagingUtils.selectTriState(gateBooleanEnabled);
                } else {
                    // fall back to the kill switch, then to the cached gate value
                    GatekeeperStore2 killSwitch = cache.experimentStore;
                    Boolean reLauncherMode;
                    boolean avatarGate;
                    if (killSwitch == null || (reLauncherMode = killSwitch.getKillSwitch(killSwitchName)) == null) {
                        int generation = LoadState2.generation;
                        // Here the generation match and the non-null cached value are tested in
                        // one condition; failing either leads to a fresh computation.
                        if (AvatarPowerUpPreview.cachedState == generation && (reLauncherMode = AvatarPowerUpPreview.cachedValue) != null) {
                            avatarGate = reLauncherMode;
                        } else {
                            // Unlike the other two checks, this one runs the lifecycle initializer
                            // before each fresh gate computation.
                            GateInitializer.initializeLifecycle();
                            avatarGate = AvatarPowerUpPreview.computeGate(logger, counter, generation);
                        }
                    } else {
                        avatarGate = reLauncherMode;
                    }
                    localState = avatarGate ? LoadState.LOADED : LoadState.NOT_LOADED;
                }
                cache.avatarPreviewResult = localState;
            } catch (Exception e) {
                cache.avatarPreviewResult = LoadState.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils.endSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return cache.avatarPreviewResult != LoadState.NOT_LOADED;
    }

    /**
     * Mirrors the fire check step for step, with its own kill switch name and class cache, and
     * requires the handler to be the celebration powerup.
     */
    public static boolean isCelebrationPowerupEnabled(PowerupPreviewCache cache) {
        if (cache.celebrationPreviewResult == null) {
            AtomicInteger counter = CommonHelpers.newAtomicInteger();
            PluginLogger logger = cache.pluginLogger;
            String killSwitchName = StringTable.fb(1191);
            logger.beginSection("messaging.powerups.celebration.previewwrapper.CelebrationPowerupPreviewWrapper");
            try {
                PluginRegistry registry = cache.pluginRegistry;
                Boolean gateBooleanEnabled;
                Object localState;
                if (registry != null
                        && (gateBooleanEnabled = registry.getGateValue("com.facebook.messaging.powerups.plugins.celebration.previewwrapper.CelebrationPowerupPreviewWrapper"))
                        != null) {
                    localState = MessagingUtils.selectTriState(gateBooleanEnabled);
                } else {
                    // fall back to the kill switch, then to the cached gate value
                    GatekeeperStore2 killSwitch = cache.experimentStore;
                    Boolean reLauncherMode;
                    boolean celebrationGate;
                    if (killSwitch == null || (reLauncherMode = killSwitch.getKillSwitch(killSwitchName)) == null) {
                        int generation = LoadState2.generation;
                        if (CelebrationPowerupPreviewWrapper.cachedState == generation) {
                            reLauncherMode = CelebrationPowerupPreviewWrapper.cachedValue;
                            if (reLauncherMode != null) {
                                celebrationGate = reLauncherMode;
                            } else {
                                celebrationGate = CelebrationPowerupPreviewWrapper.computeGate(logger, counter, generation);
                            }
                        } else {
                            celebrationGate = CelebrationPowerupPreviewWrapper.computeGate(logger, counter, generation);
                        }
                    } else {
                        celebrationGate = reLauncherMode;
                    }
                    if (celebrationGate) {
                        HandlerHolder handlerHolder = cache.powerUpContext;
                        if (handlerHolder.getHandler() == PowerupType.Celebration) {
                            localState = LoadState.LOADED;
                        } else {
                            localState = LoadState.NOT_LOADED;
                        }
                    } else {
                        localState = LoadState.NOT_LOADED;
                    }
                }
                cache.celebrationPreviewResult = localState;
            } catch (Exception e) {
                cache.celebrationPreviewResult = LoadState.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils.endSystraceSection();
                Logger4.endTrace(2);
            }
        }
        return cache.celebrationPreviewResult != LoadState.NOT_LOADED;
    }
}
