/*
 * View-once media kinds with int codes: 1 image, 2 video, 0 unset.
 */
package app.messaging;

public enum ViewOnceContentType {
    IMAGE_MESSAGE(1),
    VIDEO_MESSAGE(2),
    VIEWONCECONTENT_NOT_SET(0);

    public final int value;

    ViewOnceContentType(int val) {
        this.value = val;
    }

}
