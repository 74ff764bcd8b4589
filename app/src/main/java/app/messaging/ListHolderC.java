/*
 * A third standalone holder that exposes a raw ImmutableList through getItems.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds a list of generic items (variant C).
 */
public interface ListHolderC extends GraphNode {
    ImmutableList getItems();
}
