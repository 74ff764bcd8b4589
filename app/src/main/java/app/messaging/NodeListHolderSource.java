/*
 * A labelled list of nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NodeListHolderSource extends GraphQlNodeMarker {
    String getNodeListLabel();

    ImmutableList getNodeListItems();
}
