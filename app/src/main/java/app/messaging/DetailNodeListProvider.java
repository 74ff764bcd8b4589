package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its details.
 */
public interface DetailNodeListProvider extends GraphQlNodeMarker {
    ImmutableList getDetails();
}
