/*
 * The root of an attachment: its media (attachment) group and its caption (story) group. Tree
 * models give them from getMediaGroup and getCaptionGroup, stream models from getAttachment and
 * getStory; each name hands on to its pair, so either kind answers both.
 */
package app.messaging;

public interface AttachmentRootView extends GraphQlNodeMarker {
    default AttachmentView getMediaGroup() {
        return getAttachment();
    }

    default StoryRefView getCaptionGroup() {
        return getStory();
    }

    default AttachmentView getAttachment() {
        return getMediaGroup();
    }

    default StoryRefView getStory() {
        return getCaptionGroup();
    }
}
