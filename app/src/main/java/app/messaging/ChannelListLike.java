package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What ChannelList gives (the interface its callers read it through).
 */
public interface ChannelListLike {
    ImmutableList getChannels();
}
