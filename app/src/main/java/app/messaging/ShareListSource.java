/*
 * A channel: its segments (MetricHolder4 holders, as a raw list) and its share list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ShareListSource extends GraphQlNodeMarker {
    ImmutableList getSegments();

    EntityListSource getShareList();
}
