/*
 * A view that ChannelTrackerCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.Map;

public interface ChannelCallback {
    void onConnected();

    void onConnecting();

    void onWaitingToConnect(Integer reason, String message, String detail, Map extras);
}
