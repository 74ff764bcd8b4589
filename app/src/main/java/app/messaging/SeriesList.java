package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its series.
 */
public interface SeriesList extends GraphQlNodeMarker {
    ImmutableList getSeries();
}
