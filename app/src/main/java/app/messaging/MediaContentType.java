/*
 * Media message kinds with int codes: 2 image, 3 video, 0 unset.
 */
package app.messaging;

public enum MediaContentType {
    IMAGE_MESSAGE(2),
    VIDEO_MESSAGE(3),
    MEDIACONTENT_NOT_SET(0);

    public final int value;

    MediaContentType(int val) {
        this.value = val;
    }

}
