package app.messaging;

/**
 * A thread-data media model: its media-info child.
 */
public interface StatusRefView {
    KindView getMediaInfo();
}
