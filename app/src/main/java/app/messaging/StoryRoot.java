/*
 * Root of a story attachment: its attachments, media, owner, link and publish state.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryRoot {
    ImmutableList getAttachments();

    ImmutableList getSubAttachments();

    NameHolderModel getPrimaryMedia();

    String getStyleName();

    NamedHolder8 getMediaSet();

    String getTargetUrl();

    StringFieldsParent getOwner();

    boolean isPublished();

    long getCreationTime();

    String getId();
}
