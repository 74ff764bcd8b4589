package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its results.
 */
public interface ResultList2 extends GraphQlNodeMarker {
    ImmutableList getResults();
}
