package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its payload leaves.
 */
public interface PayloadLeafListProvider extends GraphQlNodeMarker {
    ImmutableList getPayloadLeaves();
}
