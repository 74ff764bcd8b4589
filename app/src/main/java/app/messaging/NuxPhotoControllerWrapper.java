/*
 * Carries one NuxPhotoController reference, stored unchanged and unchecked in a final field at
 * construction.
 */
package app.messaging;

public final class NuxPhotoControllerWrapper {
    public final NuxPhotoController nuxPhotoController;

    public NuxPhotoControllerWrapper(NuxPhotoController nuxPhotoController) {
        this.nuxPhotoController = nuxPhotoController;
    }
}
