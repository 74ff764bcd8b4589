package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: item count and channel item nodes.
 */
public interface ChannelItemDetailsProvider extends GraphQlNodeMarker {
    int getItemCount();

    ImmutableList getChannelItemNodes();
}
