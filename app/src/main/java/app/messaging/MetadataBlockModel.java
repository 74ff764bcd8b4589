package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: captions list, copyright list, headline info, is pinned.
 */
public interface MetadataBlockModel extends GraphQlNodeMarker {
    ImmutableList getCaptionsList();

    ImmutableList getCopyrightList();

    SignatureSource getHeadlineInfo();

    boolean isPinned();
}
