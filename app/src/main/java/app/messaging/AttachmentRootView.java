/*
 * The root of an attachment: its media (attachment) group and its caption (story) group. Tree
 * models give them from getMediaGroup and getCaptionGroup, stream models from getAttachment and
 * getStory; the others answer null.
 */
package app.messaging;

public interface AttachmentRootView extends GraphQlNodeMarker {
    default AttachmentView getMediaGroup() {
        return null;
    }

    default StoryRefView getCaptionGroup() {
        return null;
    }

    default AttachmentView getAttachment() {
        return null;
    }

    default StoryRefView getStory() {
        return null;
    }
}
