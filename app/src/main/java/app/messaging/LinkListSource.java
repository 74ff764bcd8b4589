package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its link list.
 */
public interface LinkListSource extends GraphQlNodeMarker {
    ImmutableList getLinkList();
}
