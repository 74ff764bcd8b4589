/*
 * Getter-only footer node exposing a caption, a raw attachment list, pinned and sponsored flags,
 * and an ItemAuthor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemFooter extends GraphQlNodeMarker {
    String getCaption();

    ImmutableList getAttachments();

    boolean isPinned();

    ItemAuthor getAuthor();

    boolean isSponsored();
}
