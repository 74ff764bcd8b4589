package app.messaging;

/**
 * A thread-data model with two optional children: the user (ThumbRefView) and the media
 * (StatusRefView); each getter returns null when its child is absent.
 */
public interface StatusContainerView {
    ThumbRefView getUser();

    StatusRefView getMedia();
}
