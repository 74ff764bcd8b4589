package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node that holds its channel items.
 */
public interface ChannelNodeProvider extends GraphQlNodeMarker {
    ImmutableList getChannelItems();
}
