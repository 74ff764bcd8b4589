/*
 * Name, raw item list and ProviderNode child, each read on its own.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProviderHolder extends GraphNode {
    ImmutableList getItems();
    ProviderNode getProvider();
    String getName();
}
