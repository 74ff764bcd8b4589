/*
 * Builds a PreviewResult from a BroadcastFlowIntentModel and reports a raw target Class.
 */
package app.messaging;

import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;

public interface ShareContentFetcher {
	default PreviewResult createFragment(BroadcastFlowIntentModel broadcastFlowIntentModel) {
	    return null;
	}

	default Class getTargetClass() {
	    return null;
	}

    default Class getModelClass() {
        return null;
    }
}
