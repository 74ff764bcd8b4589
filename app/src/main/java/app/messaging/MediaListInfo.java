package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: media node, media nodes.
 */
public interface MediaListInfo extends GraphQlNodeMarker {
    MediaInfo6 getMediaNode();

    ImmutableList getMediaNodes();
}
