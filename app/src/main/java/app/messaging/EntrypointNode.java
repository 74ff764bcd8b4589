/*
 * An entry point node: its id and its child items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EntrypointNode {
    String getNodeId();
    ImmutableList getChildren();
}
