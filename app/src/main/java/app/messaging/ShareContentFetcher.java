/*
 * Builds a PreviewResult from a BroadcastFlowIntentModel and reports a raw target Class.
 */
package app.messaging;

import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;

public interface ShareContentFetcher {
	PreviewResult createFragment(BroadcastFlowIntentModel broadcastFlowIntentModel);

	Class getTargetClass();

    default Class getModelClass() {
        return null;
    }
}
