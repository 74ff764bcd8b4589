package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: segments, payload label, version.
 */
public interface VersionedPayloadProvider extends GraphQlNodeMarker {
    ImmutableList getSegments();

    String getPayloadLabel();

    int getVersion();
}
