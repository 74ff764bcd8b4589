package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its payloads.
 */
public interface PayloadListProvider extends GraphQlNodeMarker {
    ImmutableList getPayloads();
}
