/*
 * Reacts to the two outcomes of an in-game popup transition. Each handler logs a declined or an
 * accepted event, shows the popup again for the pending consent request's context when one exists,
 * and then closes the transition on the shared controller. Both handlers read the same controller
 * state. finishTransition always runs last, even when no consent request is pending.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class GamePopupActions implements TransitionListener3 {
    public final GamePopupController gameState;
    public final FbUserSession session;
    public final ServiceLocator7 gameHost;
    public final ScriptBridge popupLogger;
    public final String contextId;

    public GamePopupActions(FbUserSession fbUserSession, ServiceLocator7 serviceLocator7, GamePopupController popupController, ScriptBridge scriptBridge, String str) {
        this.gameState = popupController;
        this.session = fbUserSession;
        this.gameHost = serviceLocator7;
        this.popupLogger = scriptBridge;
        this.contextId = str;
    }

    @Override
    public void onTransitionStart() {
        GamePopupController popupController = this.gameState;
        ((QuicksilverLogger) ServiceLocator7.get(popupController.loggerProvider)).logEvent(QuicksilverEvent.POPUP_DECLINED);
        ConsentRequest consentRequest = popupController.stateRef.pendingConsent;
        if (consentRequest != null) {
            PopupShower popupShower = (PopupShower) ServiceLocator7.get(this.gameHost);
            // The start path passes false as the last flag and a plain PopupCallback. The end path
            // passes true and a PopupDismissCallback that also holds the controller.
            popupShower.showPopup(this.session, new PopupCallback(this.popupLogger, this.contextId), consentRequest.contextId, "IN_GAME_POPUP_UP", false);
        }
        GamePopupController.finishTransition(popupController);
    }

    @Override
    public void onTransitionEnd() {
        GamePopupController popupController = this.gameState;
        ConsentRequest consentRequest = popupController.stateRef.pendingConsent;
        ((QuicksilverLogger) ServiceLocator7.get(popupController.loggerProvider)).logEvent(QuicksilverEvent.POPUP_ACCEPTED);
        if (consentRequest != null) {
            PopupShower popupShower = (PopupShower) ServiceLocator7.get(this.gameHost);
            popupShower.showPopup(this.session, new PopupDismissCallback(popupController, this.popupLogger, this.contextId), consentRequest.contextId, "IN_GAME_POPUP_UP", true);
        }
        GamePopupController.finishTransition(popupController);
    }
}
