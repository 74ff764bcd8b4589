/*
 * Deferred action that logs a named point on marker 729351308 for instance key 1, but only while
 * that marker is active.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkerPointAction extends LambdaBase implements Function0 {
    public final ConnectionManager connectionManager;
    public final int instanceKey;
    public final String point;

    public MarkerPointAction(ConnectionManager connectionManager2, String str) {
        super(0);
        this.connectionManager = connectionManager2;
        // The instance key is always 1 whatever the caller passes, matching the key used in the
        // active check.
        this.instanceKey = 1;
        this.point = str;
    }

    @Override
    public Object invoke() {
        if (ConnectionManager.isMarkerActive(this.connectionManager, this.instanceKey)) {
            ConnectionManager.getLogger(this.connectionManager).markerPoint(729351308, this.instanceKey, this.point);
        }
        // Returns Unit, so the action is called only for its side effect.
        return Unit.INSTANCE;
    }
}
