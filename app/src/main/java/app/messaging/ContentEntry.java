/*
 * An entry of content that a selection state marks as selected or not; MediaItemMapper fills one
 * from a media node.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

public class ContentEntry {
    public String id;
    public String title;
    public String subtitle;
    public boolean isRead;
    public int index;
    public boolean isArchived;
    public MsgrMessagingData messagingData;
    public String preview;
    public String label;
    public String imageUrl;
    public String videoUrl;
    public String caption;
    public boolean isParodyAcknowledged;
    public boolean isNsfw;
    public String altText;
    public String mediaKind;
    public ImmutableList state;
    public String description;
    public String body;
    public boolean isEditable;
}
