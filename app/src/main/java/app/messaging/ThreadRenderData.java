/*
 * The data a thread view renders from: the state of its message list and the metadata that the
 * renderers read by key.
 */
package app.messaging;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

public interface ThreadRenderData {
    MessageListState2 getRenderState();

    HeterogeneousMap getMetadata();
}
