/*
 * The holder of a list of item nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemNodesSource {
    ImmutableList getItemNodes();
}
