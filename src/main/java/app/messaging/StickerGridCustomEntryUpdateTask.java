/*
 * Runnable that shows StickerGridView's recycler. It gives the loading and empty-state views the
 * visibility that ViewHelpers3.setGone returns for contentView.
 */
package app.messaging;

import android.view.View;

import com.facebook.stickers.keyboardls.stickergrid.StickerGridView;

public final class StickerGridCustomEntryUpdateTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "StickerGridView$updateStickersWithCustomEntry$1";

    public final StickerGridView view;

    public StickerGridCustomEntryUpdateTask(StickerGridView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        StickerGridView stickerGridView = this.view;
        // The int that setGone returns for contentView becomes the visibility value for the next
        // two views.
        int visible = ViewHelpers3.setGone(stickerGridView.contentView);
        View view = stickerGridView.loadingView;
        if (view != null) {
            view.setVisibility(visible);
        }
        View view2 = stickerGridView.emptyStateView;
        if (view2 != null) {
            view2.setVisibility(visible);
        }
        // recyclerView is typed as View here and set to 0, which is View.VISIBLE. Each of the
        // three views is null-checked on its own, so a missing one does not stop the others.
        View view3 = stickerGridView.recyclerView;
        if (view3 != null) {
            view3.setVisibility(0);
        }
    }
}
