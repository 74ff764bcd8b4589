package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: subtitle item, text, tags.
 */
public interface TextItemApi extends GraphQlNodeMarker {
    SubtitleItemApi getSubtitleItem();

    String getText();

    ImmutableList getTags();
}
