/*
 * A subscription list node: its edges and the cursor of the page they came in.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EdgeListProvider {
    ImmutableList getSubscribeEdges();

    String getCursor();
}
