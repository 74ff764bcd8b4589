/*
 * A view that CueSubscriptionListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface CueUpdateListener {
    void onCallback(CueUpdate cueUpdate);
}
