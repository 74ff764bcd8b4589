/*
 * Routes effect selection and failure events to one of two targets chosen by an integer kind. Kind
 * 0 drives a FaceEffectController: it hides the controller's effect view, then shows the chosen
 * effect. Any other kind treats the target as an EffectItemCallback and records a per-user boolean
 * preference. The target is held as Object and cast on each call, so the kind passed to the
 * constructor must match the target's real type or the cast throws ClassCastException.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.montage.model.art.EffectItem;

public final class SelfieEffectCallback2 implements EffectErrorListener {
    public final Object target;
    public final int kind;

    public SelfieEffectCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onEffectFailed(EffectItem effectItem, Throwable th) {
        // Only kind 0 reacts to failures; for any other kind a failure is ignored. Visibility 8 is
        // View.GONE.
        if (this.kind == 0) {
            FaceEffectController.getEffectView((FaceEffectController) this.target).setVisibility(8);
            Logger4.warn("SelfieCameraModeController", "Unable to apply selfie effect");
        }
    }

    @Override
    public void onEffectSelected(EffectItem effectItem) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNull(effectItem);
                FaceEffectController faceEffectController = (FaceEffectController) this.target;
                // The effect view is hidden before the effect is handed to the controller. The
                // failure path also hides the view but shows nothing.
                FaceEffectController.getEffectView(faceEffectController).setVisibility(8);
                FaceEffectController.showEffect(faceEffectController, effectItem);
                return;
            default:
                EffectItemCallback effectItemCallback = (EffectItemCallback) this.target;
                AvatarSessionState avatarSessionState = (AvatarSessionState) effectItemCallback.sessionStateProvider.get();
                // The key is built from the current session's user id, so each signed-in user gets
                // a separate flag; the value written is always true.
                AvatarInfoHelper avatarInfoHelper = AvatarSessionState.BASE_KEY;
                String userId = ((FbUserSessionImpl) avatarSessionState.session).userId;
                ProviderFactory.putBoolean(
                        ServiceLocator7.resolve(avatarSessionState.prefsProvider),
                        AvatarInfoHelper.forUser(avatarInfoHelper, userId),
                        true);
                return;
        }
    }
}
