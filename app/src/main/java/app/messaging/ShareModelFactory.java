/*
 * Builds a BroadcastFlowIntentModel from an Android Bundle and an FbUserSession; one abstract
 * method, so lambdas can implement it.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;

public interface ShareModelFactory {
    BroadcastFlowIntentModel createIntentModel(Bundle bundle, FbUserSession fbUserSession);
}
