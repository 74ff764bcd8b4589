/*
 * Single void callback receiving a BroadcastFlowSession; lambda-implementable.
 */
package app.messaging;

public interface DataListener {
    void onDataLoaded(BroadcastFlowSession broadcastFlowSession);
}
