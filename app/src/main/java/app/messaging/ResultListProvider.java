package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its results.
 */
public interface ResultListProvider extends GraphQlNodeMarker {
    ImmutableList getResults();
}
