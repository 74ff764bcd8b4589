/*
 * Items come back as a raw ImmutableList, so callers must cast each element.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds a list of generic items.
 */
public interface ListHolder extends GraphNode {
    default ImmutableList getItems() {
        return getChildren();
    }
    default ImmutableList getChildren() { return null; }
}
