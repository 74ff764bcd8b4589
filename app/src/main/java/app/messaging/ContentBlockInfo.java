package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with: entries, link, summary, overlay text and highlighted.
 */
public interface ContentBlockInfo extends GraphQlNodeMarker {
    ImmutableList getEntries();

    LinkInfo getLink();

    String getSummary();

    String getOverlayText();

    boolean hasHighlighted();

    boolean isHighlighted();
}
