/*
 * A view that StoryAttachmentTree implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryAttachmentModel {
    ImmutableList getAttachments();

    ImmutableList getEdges();

    ImageNode getPrimaryImage();

    SmallImageNode getSecondaryImage();

    LargeImageNode getTertiaryImage();

    ThumbnailImageNode getQuaternaryImage();

    ImmutableList getAttachmentList();

    LinkNode getLinks();

    VideoNode getMediaItem();
}
