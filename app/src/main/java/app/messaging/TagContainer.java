package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: path, range, tag sets, size, description, line count, uri.
 */
public interface TagContainer extends GraphQlNodeMarker {
    String getPath();

    GraphQlEnum getRange();

    ImmutableList getTagSets();

    int getSize();

    String getDescription();

    int getLineCount();

    String getUri();
}
