package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ChannelConfig extends GraphNode {
    /**
     * Raw ImmutableList, so the element type is unchecked and callers must cast.
     */
    ImmutableList getChannels();
    int getPriority();
    String getLabel();
}
