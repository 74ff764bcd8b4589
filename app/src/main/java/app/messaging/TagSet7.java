package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: path, tags, id, uri.
 */
public interface TagSet7 extends GraphQlNodeMarker {
    String getPath();

    ImmutableList getTags();

    String getId();

    String getUri();
}
