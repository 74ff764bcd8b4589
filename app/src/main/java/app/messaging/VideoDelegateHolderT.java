/*
 * Keeps the VideoDelegate given at construction in an unchangeable field.
 */
package app.messaging;

public final class VideoDelegateHolderT {

    public final VideoDelegate value;

    public VideoDelegateHolderT(VideoDelegate videoDelegate) {
        this.value = videoDelegate;
    }
}
