/*
 * Final reference to one MediaViewerDelegate, assigned once after the Object constructor runs.
 */
package app.messaging;

public final class MediaViewerDelegateHolderOne {
    public final MediaViewerDelegate delegate;

    public MediaViewerDelegateHolderOne(MediaViewerDelegate mediaViewerDelegate) {
        super();
        this.delegate = mediaViewerDelegate;
    }
}
