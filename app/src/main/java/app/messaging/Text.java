/*
 * A node of a text (or media item) record: its range, its owner, its strings, its tag, comment
 * and link lists, its kind and its status.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface Text extends GraphQlNodeMarker {
    TextRange3 getThumbnail();

    TextHolderM getOwner();

    String getCaption();

    String getSubtitle();

    ImmutableList getTags();

    String getDescription();

    DigestStatus getKind();

    ImmutableList getComments();

    ImmutableList getLinks();

    String getTitle();

    String getDisplayName();

    String getSlug();

    BlockType getStatus();
}
