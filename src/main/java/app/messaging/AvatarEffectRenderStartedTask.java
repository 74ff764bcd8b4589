/*
 * Completes an avatar effect that is turning on once it has started rendering: it logs the applied
 * event, ends the effect-delivery QPL marker as a success and moves the shared state to ON. All of
 * this happens only while the state is TURNING_ON, so a callback that arrives after the effect was
 * turned off or is already on does nothing.
 */
package app.messaging;

public final class AvatarEffectRenderStartedTask implements Runnable {
    public static final String __redex_internal_original_name = "AvatarInRtcSharedStateImpl$initEffectListener$1$onEffectRenderStarted$1";
    public final HaloSettingsState sharedState;

    public AvatarEffectRenderStartedTask(HaloSettingsState sharedState) {
        this.sharedState = sharedState;
    }

    @Override
    public final void run() {
        HaloSettingsState haloSettingsState = this.sharedState;
        if (haloSettingsState.effectState == EffectState.TURNING_ON) {
            String effectId = haloSettingsState.effectId;
            AvatarModeController controller = (AvatarModeController) ServiceLocator7.get(haloSettingsState.controllerProvider);
            AvatarModeController.logEvent(haloSettingsState.loggingContext, controller, effectId, "avatar_effect_did_apply", "");
            EffectDeliveryQplLogger effectDeliveryQplLogger = (EffectDeliveryQplLogger) ServiceLocator4.getScoped(((EffectSessionHolder) CoroutineUtils.getValue(haloSettingsState.sessionProvider)).scope, 66308);
            // Locked on the logger so the marker check and the rendered flag, point, annotation
            // and end are not interleaved with other synchronized use of it.
            synchronized (effectDeliveryQplLogger) {
                if (!ServiceLocator7.getQpl(effectDeliveryQplLogger.qplProvider).isMarkerOn(579669752)) {
                    AlphaMath.log("AvatarEffectDeliveryQPLLogger", "markEffectSuccessfullyRendered skipped because marker is not started");
                } else {
                    AlphaMath.log("AvatarEffectDeliveryQPLLogger", "markEffectSuccessfullyRendered");
                    effectDeliveryQplLogger.rendered = true;
                    ServiceLocator7.getQpl(effectDeliveryQplLogger.qplProvider).markerPoint(579669752, "effect_rendered");
                    ServiceLocator7.getQpl(effectDeliveryQplLogger.qplProvider).markerAnnotate(579669752, "skip_self_view_render", true);
                    AlphaMath.log("AvatarEffectDeliveryQPLLogger", "marker ends with success");
                    ServiceLocator7.getQpl(effectDeliveryQplLogger.qplProvider).markerEnd(579669752, (short) 2);
                }
            }
            // transition receives effectRendered from before this render, and the flag is set only
            // afterwards, so the first render passes false and later renders pass true.
            HaloSettingsState.transition(EffectState.ON, haloSettingsState, haloSettingsState.effectRendered);
            haloSettingsState.effectRendered = true;
        }
    }
}
