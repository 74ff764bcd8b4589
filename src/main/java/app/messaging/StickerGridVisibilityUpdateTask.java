/*
 * Runnable that updates StickerGridView's view visibilities. The value ViewHelpers3.setGone
 * returns for contentView goes to the loading and empty-state views, and the recycler is made
 * visible.
 */
package app.messaging;

import android.view.View;

import com.facebook.stickers.keyboardls.stickergrid.StickerGridView;

public final class StickerGridVisibilityUpdateTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "StickerGridView$setStickerGridItemsAndTitle$1";

    public final StickerGridView view;

    public StickerGridVisibilityUpdateTask(StickerGridView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        StickerGridView stickerGridView = this.view;
        // This one returned int sets the visibility of both the loading view and the empty-state
        // view.
        int visible = ViewHelpers3.setGone(stickerGridView.contentView);
        View view = stickerGridView.loadingView;
        if (view != null) {
            view.setVisibility(visible);
        }
        View view2 = stickerGridView.emptyStateView;
        if (view2 != null) {
            view2.setVisibility(visible);
        }
        // Visibility 0 is View.VISIBLE. A view that is null is left out, and the other views are
        // still updated.
        View view3 = stickerGridView.recyclerView;
        if (view3 != null) {
            view3.setVisibility(0);
        }
    }
}
