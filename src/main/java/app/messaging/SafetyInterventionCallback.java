/*
 * A mailbox callback that submits a safety intervention when a result arrives. It calls
 * ServiceLocator5.ensureLoaded, builds a SafetyInterventionsApiManager for the session and the
 * application context, and submits the listener, the intervention id, and the reason and surface
 * from params, with a trailing 5. The ptr argument is not read.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.wellbeing.safetyinterventionplatform.SafetyInterventionsApiManager;

public final class SafetyInterventionCallback implements MailboxCallback {
    public final FbUserSession session;
    public final String interventionId;
    public final SafetyInterventionListener listener;
    public final SafetyInterventionParams params;

    /**
     * The last parameter, str, becomes interventionId.
     */
    public SafetyInterventionCallback(FbUserSession session, SafetyInterventionParams safetyInterventionParams, SafetyInterventionListener safetyInterventionListener, String str) {
        this.session = session;
        this.interventionId = str;
        this.listener = safetyInterventionListener;
        this.params = safetyInterventionParams;
    }

    @Override
    public final void onResult(long ptr) {
        ServiceLocator5.ensureLoaded(66075);
        new SafetyInterventionsApiManager(this.session, AppContextProvider.get()).submitIntervention(this.listener, this.interventionId, this.params.reason, this.params.surface, 5);
    }
}
