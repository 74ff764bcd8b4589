/*
 * Holds one VideoDelegate, fixed by the constructor and never reassigned.
 */
package app.messaging;

public final class VideoDelegateHolderS {

    public final VideoDelegate value;

    public VideoDelegateHolderS(VideoDelegate videoDelegate) {
        this.value = videoDelegate;
    }
}
