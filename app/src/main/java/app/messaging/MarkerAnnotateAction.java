/*
 * Deferred action that annotates marker 729351308, instance 1, with notification_processing_flow
 * set to the given name, if the marker is active.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkerAnnotateAction extends LambdaBase implements Function0 {
    public final ConnectionManager connectionManager;
    public final String name;

    public MarkerAnnotateAction(ConnectionManager connectionManager2, String str) {
        super(0);
        this.connectionManager = connectionManager2;
        this.name = str;
    }

    @Override
    public Object invoke() {
        // The active check runs on every invoke, so an inactive marker turns the call into a no-op
        // that still returns Unit.
        if (ConnectionManager.isMarkerActive(this.connectionManager, 1)) {
            ConnectionManager.getLogger(this.connectionManager).markerAnnotate(729351308, 1, "notification_processing_flow", this.name);
        }
        return Unit.INSTANCE;
    }
}
