/*
 * Holds one MediaViewerDelegate in a final field that the constructor sets and nothing reassigns.
 */
package app.messaging;

public final class MediaViewerDelegateHolderTwo {
    public final MediaViewerDelegate delegate;

    public MediaViewerDelegateHolderTwo(MediaViewerDelegate mediaViewerDelegate) {
        super();
        this.delegate = mediaViewerDelegate;
    }
}
