package app.messaging;

/**
 * A media's fields (MediaFieldsNode): its photo child and its video child.
 */
public interface newBoundedList {
    ImageSizeHolderInterface getPhoto();
    VideoSizeHolderInterface getVideo();
}
