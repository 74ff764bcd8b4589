/*
 * A group of channels.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ChannelGroupLike {
    ImmutableList getChannels();
}
