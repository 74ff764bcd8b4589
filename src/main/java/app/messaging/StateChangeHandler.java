/*
 * Routes call state transitions to one of three handler families, chosen by runtime type.
 * CallStateHandler uses its kind to pick a video effect size update, a controls refresh, model
 * state handling or clearing a renderer surface. AvatarStateHandler drives the avatar effect: it
 * deactivates on OFF, shows a pending or cached effect while TURNING_ON, and reloads on ON.
 * ScreenStateHandler dismisses an open overlay on OFF, and starts an icon initialisation task once
 * on TURNING_ON or ON.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.art.EffectItem;

public abstract class StateChangeHandler {
    public void onStateChanged(CallState4 previousState, CallState4 newState) {
        if (this instanceof CallStateHandler) {
            CallStateHandler callStateHandler = (CallStateHandler) this;
            // Kinds 0 to 3 each cast target to their own type; any other kind breaks out and does
            // nothing.
            switch (callStateHandler.kind) {
                case 0: {
                    Preconditions2.checkNotNullArgument(newState);
                    VideoEffectController videoEffectController = (VideoEffectController) callStateHandler.target;
                    // The output size depends on both the new state and whether the UI state
                    // provider currently reports full screen.
                    VideoEffectController.updateOutputSize(videoEffectController, newState, ((CallUiState) ServiceLocator7
                            .get(videoEffectController.uiStateProvider)).isFullScreen());
                    return;
                }
                case 1:
                    CallControlsPresenter.scheduleRefreshFor((CallControlsPresenter) callStateHandler.target);
                    return;
                case 2:
                    CallModelHolder.handleState(callStateHandler.target);
                    return;
                case 3:
                    ((VideoRenderer2) callStateHandler.target).setSurface(null);
                    return;
                default:
                    break;
            }
        } else if (this instanceof AvatarStateHandler) {
            AvatarStateHandler avatarStateHandler = (AvatarStateHandler) this;
            // sameState is computed and the transition is logged before any branch, but sameState
            // is only used in the ON case, where it is compared with the effect item's
            // sameStateFlag.
            boolean sameState = RuntimeHelpers.isSameState(previousState, newState);
            Logger4.log("AvatarInRtcController", "State (%s) => (%s)", previousState, newState);
            // OFF reached from UNKNOWN is not treated as a shutdown, so an initial OFF report
            // leaves the controller active.
            if (newState == CallState4.OFF && previousState != CallState4.UNKNOWN) {
                avatarStateHandler.controller.deactivate();
                return;
            }
            if (newState == CallState4.TURNING_ON) {
                AvatarController controller = avatarStateHandler.controller;
                FbUserSession userSession = controller.userSession;
                EffectCache effectCache = (EffectCache) ServiceLocator4.get(userSession, 180229);
                EffectListener4 effectListener = controller.effectListener;
                // The listener is registered before the items are checked. It is unregistered only
                // when neither a pending nor a cached item exists, so it stays registered after an
                // effect is shown.
                effectCache.register(effectListener);
                EffectItem cachedItem = effectCache.cachedItem;
                EffectItem pendingItem = AvatarController.getState(controller).effectItem;
                // A pending item in the controller's state wins over the cache; the "cache" source
                // metric is recorded only when the cached item is the one shown.
                if (pendingItem != null) {
                    AvatarController.showEffect(pendingItem, controller);
                    return;
                }
                if (cachedItem != null) {
                    ((EffectMetrics) ServiceLocator4.get(userSession, 66308)).recordSource("cache");
                    AvatarController.showEffect(cachedItem, controller);
                    return;
                }
                effectCache.unregister(effectListener);
                return;
            }
            if (newState == CallState4.ON) {
                EffectItem effectItem = avatarStateHandler.effectState.effectItem;
                // If the current effect's flag already matches sameState, the reload is skipped; a
                // null effect item always reloads.
                if (effectItem != null && effectItem.sameStateFlag == sameState) {
                    return;
                }
                AvatarController.reloadEffect(avatarStateHandler.controller);
                return;
            }
        } else if (this instanceof ScreenStateHandler) {
            ScreenStateHandler screenStateHandler = (ScreenStateHandler) this;
            // newState must be non-null for this handler.
            Preconditions2.checkNotNullAt(newState, 1);
            if (newState == CallState4.OFF) {
                ScreenController screenController = screenStateHandler.screenController;
                // OFF with no overlay falls through to the next check, which does not match OFF,
                // so nothing happens.
                if (screenController.overlay != null) {
                    screenController.dismiss(null);
                    return;
                }
            }
            if (newState == CallState4.TURNING_ON || newState == CallState4.ON) {
                ScreenController screenController = screenStateHandler.screenController;
                // The started flag is set before the task is submitted, so the executor gets the
                // initialisation only on the first TURNING_ON or ON and later transitions do
                // nothing.
                if (!screenController.started) {
                    screenController.started = true;
                    ServiceLocator7.getExecutor(screenController.executorKey)
                            .execute(new AvatarStaticIconsInitTask(screenController));
                    return;
                }
            }
        }
    }
}
