package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its to immutable list.
 */
public interface MetricListModel extends GraphQlNodeMarker {
    ImmutableList toImmutableList();
}
