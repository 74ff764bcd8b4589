/*
 * Calls finish on the held meta gallery fragment; any work is done inside that method.
 */
package app.messaging;

// Finishes the Montage meta gallery page.
public final class MontageMetaGalleryFinishRunnable implements Runnable {

    public final MontageMetaGalleryFragment fragment;

    public MontageMetaGalleryFinishRunnable(MontageMetaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.finish();
    }
}
