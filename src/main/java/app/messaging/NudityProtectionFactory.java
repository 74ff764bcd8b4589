/*
 * Creates an on-device nudity inference object for one session. It fills in the session, two
 * providers fetched by id, and a model path provider looked up for that same session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.ondevicenudity.odml.inferencing.messenger.MessengerNudityProtectionODMLInferencing;

import redex.$StoreFenceHelper;

public abstract class NudityProtectionFactory {
    public static final MessengerNudityProtectionODMLInferencing create(Object obj) {
        // castSession turns the untyped argument into a session; that session is used both on the
        // object and for the model path lookup.
        FbUserSession fbUserSessionCastSession = ResultWrapper.castSession(obj);
        MessengerNudityProtectionODMLInferencing messengerNudityProtectionODMLInferencing = new MessengerNudityProtectionODMLInferencing();
        messengerNudityProtectionODMLInferencing.userSession = fbUserSessionCastSession;
        messengerNudityProtectionODMLInferencing.voltronManagerProvider = ProviderFactory2.get(180696);
        messengerNudityProtectionODMLInferencing.inferenceConfigProvider = ProviderFactory2.get(180693);
        messengerNudityProtectionODMLInferencing.modelPathProvider = ServiceLocator4.getServiceFor(fbUserSessionCastSession, 83722);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messengerNudityProtectionODMLInferencing;
    }
}
