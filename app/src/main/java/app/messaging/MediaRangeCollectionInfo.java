package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: ranges, text.
 */
public interface MediaRangeCollectionInfo extends GraphQlNodeMarker {
    ImmutableList getRanges();

    String getText();
}
