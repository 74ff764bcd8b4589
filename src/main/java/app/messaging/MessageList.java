/*
 * Gathers a thread's data, capabilities, reply state, heterogeneous parameter map and analytics
 * info behind one interface.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public interface MessageList {
    ThreadData getThreadData();

    Capabilities getCapabilities();

    MessageListState2 getReplyState();

    HeterogeneousMap getParams();

    ThreadInfo5 getAnalytics();
}
