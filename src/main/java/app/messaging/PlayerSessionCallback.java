package app.messaging;

import com.facebook.quicksilver.webviewservice.QuicksilverWebviewService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * When the session is ready, marks it ready, sends the pending payload
 * together with the player id to the webview service and releases the
 * dismisser. Player identification is stored on the session controller.
 */
public final class PlayerSessionCallback implements PlayerListener {

    public final PlayerSessionState session;

    public PlayerSessionCallback(PlayerSessionState session) {
        this.session = session;
    }

    /**
     * Work happens only when both a bridge and a pending payload exist. The payload is cleared in
     * every case, so a repeated call without a new payload does nothing.
     */
    @Override
    public void onSessionReady() {
        PlayerSessionState s = session;
        if (s.bridge != null && s.pendingPayload != null) {
            SessionController controller = s.owner;
            // The controller is marked ready and notified before the payload is sent.
            controller.sessionState.ready = true;
            SessionController.notifyReady(controller);

            WebBridge bridge = s.bridge;
            Preconditions2.assertNotNull(bridge);
            String payload = s.pendingPayload;
            // Repeats the outer null check on the field.
            if (payload == null) {
                throw CollectionFactory.throwNullIllegalState();
            }

            // playerID is added only when known. A JSONException leaves the data without it, and
            // the send still proceeds.
            JSONObject data = SessionController.buildPayload(controller);
            try {
                String id = controller.playerId;
                if (id != null) {
                    data.put("playerID", id);
                }
            } catch (JSONException e) {
                // leave data unchanged if the id cannot be added
            }

            WebViewState bridgeState = bridge.webState;
            QuicksilverWebviewService service = bridgeState.webviewService;
            // Without a webview service nothing is sent, but the dismisser is still released.
            if (service != null) {
                service.Eq2(payload, data);
            }
            Object dismisser = ServiceLocator7.resolve(bridgeState.dismisserRef);
            WebviewDismisser cancelTarget = (WebviewDismisser) dismisser;
            cancelTarget.release();
        }
        s.pendingPayload = null;
    }

    @Override
    public void onPlayerIdentified(String id, String data) {
        SessionController controller = session.owner;
        controller.identifiedId = id;
        controller.identifiedName = data;
    }
}
