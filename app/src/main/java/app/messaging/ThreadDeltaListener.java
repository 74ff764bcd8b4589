/*
 * A view that ThreadUpdateCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ThreadDeltaListener {
    void onThreadUpdated(String str);
}
