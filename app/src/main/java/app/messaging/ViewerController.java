/*
 * Only stores one MediaViewerDelegate in a final field; it has no methods of its own.
 */
package app.messaging;

public final class ViewerController {
    public final MediaViewerDelegate delegate;

    public ViewerController(MediaViewerDelegate mediaViewerDelegate) {
        super();
        this.delegate = mediaViewerDelegate;
    }
}
