package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node for a region: its keys, id and name.
 */
public interface RegionLike extends GraphQlNodeMarker {
    ImmutableList<String> getRegionKeys();

    String getId();

    String getName();
}
