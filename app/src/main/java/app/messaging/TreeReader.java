/*
 * Graph node view whose children come back as one raw-typed immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TreeReader extends GraphNode {
    ImmutableList getChildren();
}
