/*
 * Moves an effect-loaded result onto the handler of an EffectController2 by posting an
 * EffectLoadedTask. The task carries the session, controller, item and result, plus the mode and
 * enabled flag captured at construction. Nothing runs on the calling thread beyond the post, so
 * the work happens whenever the handler reaches it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.art.EffectItem;

public final class HandlerResultCallback implements EffectUrlListener {
    public final EffectController2 controller;
    public final boolean enabled;
    public final int mode;
    public final FbUserSession session;

    public HandlerResultCallback(FbUserSession fbUserSession, EffectController2 effectController, int i, boolean z) {
        this.controller = effectController;
        this.enabled = z;
        this.mode = i;
        this.session = fbUserSession;
    }

    /**
     * URL notifications are ignored.
     */
    @Override
    public void onUrl(String str) {
    }

    @Override
    public void onEffectLoaded(EffectItem effectItem, EffectData result) {
        EffectController2 effectController = controller;
        AppointmentEventHelper.getHandler(
                effectController.handlerProvider
            )
            .post(
                    new EffectLoadedTask(
                        session,
                        effectController,
                        effectItem,
                        result,
                        mode,
                        enabled
                    )
            );
    }
}
