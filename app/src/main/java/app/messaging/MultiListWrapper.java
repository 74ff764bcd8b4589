package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its multi list.
 */
public interface MultiListWrapper extends GraphQlNodeMarker {
    ImmutableList getMultiList();
}
