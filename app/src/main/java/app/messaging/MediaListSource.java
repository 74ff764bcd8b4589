package app.messaging;

/**
 * A media config node as MediaNode14 gives it: its photo, video and audio lists and its URL.
 */
public interface MediaListSource extends GraphQlNodeMarker {
    AttachmentListHolder3 getPhotoMedia();

    FilterListHolder getVideoMedia();

    SortListOwner getAudioMedia();

    String getMediaUrl();
}
