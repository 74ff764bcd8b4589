/*
 * Wraps the VideoDelegate passed to the constructor in a final field.
 */
package app.messaging;

public final class VideoDelegateHolderR {

    public final VideoDelegate value;

    public VideoDelegateHolderR(VideoDelegate videoDelegate) {
        this.value = videoDelegate;
    }
}
