/*
 * Carries one MediaItemController reference, stored unchanged and unchecked in a final field at
 * construction.
 */
package app.messaging;

public final class MediaItemControllerWrapper {
    public final MediaItemController mediaItemController;

    public MediaItemControllerWrapper(MediaItemController mediaItemController) {
        this.mediaItemController = mediaItemController;
    }
}
