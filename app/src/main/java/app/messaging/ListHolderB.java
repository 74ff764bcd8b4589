/*
 * Mirrors ListHolder's single raw-list getter under a separate, unrelated interface type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds a list of generic items (variant B).
 */
public interface ListHolderB extends GraphNode {
    ImmutableList getItems();
}
