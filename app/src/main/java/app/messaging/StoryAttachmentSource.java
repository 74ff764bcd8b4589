package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A story attachment: its title, owner text, details, meta caption, child and entry lists, link
 * preview and key.
 */
public interface StoryAttachmentSource {
    String getTitle();

    TextSource getOwner();

    AttachmentSource getDetails();

    CaptionSource getMeta();

    ImmutableList getChildren();

    ImmutableList getEntries();

    ExternalLinkSource getPreview();

    String getKey();
}
