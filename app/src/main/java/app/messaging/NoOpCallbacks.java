/*
 * Implements ComposerCallbacks2 with empty handlers, so attachment and visibility events have no
 * effect. The variant is stored but never read here.
 */
package app.messaging;

public final class NoOpCallbacks implements ComposerCallbacks2 {
    public final int variant;

    public NoOpCallbacks(int variant) {
        this.variant = variant;
    }

    @Override
    public void onAttachmentAdded(SearchSurface mediaItem, String str, String str2, int i) {
    }

    @Override
    public void onAttachmentRemoved(SearchSurface mediaItem) {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }
}
