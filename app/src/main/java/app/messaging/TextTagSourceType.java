package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: text, tags, id, uri.
 */
public interface TextTagSourceType extends GraphQlNodeMarker {
    String getText();

    ImmutableList getTags();

    String getId();

    String getUri();
}
