package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with: ranges and title.
 */
public interface SpanListHolder extends GraphQlNodeMarker {
    ImmutableList getRanges();

    String getTitle();
}
