/*
 * Runnable that, after stickers are set, switches StickerGridView to its recycler. The loading and
 * empty-state views get the visibility value that ViewHelpers3.setGone returns for contentView.
 */
package app.messaging;

import android.view.View;

import com.facebook.stickers.keyboardls.stickergrid.StickerGridView;

public final class StickerGridSetStickersTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "StickerGridView$setStickers$1";

    public final StickerGridView view;

    public StickerGridSetStickersTask(StickerGridView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        StickerGridView stickerGridView = this.view;
        // setGone's return value is applied unchanged to the loading and empty-state views.
        int visible = ViewHelpers3.setGone(stickerGridView.contentView);
        View view = stickerGridView.loadingView;
        if (view != null) {
            view.setVisibility(visible);
        }
        View view2 = stickerGridView.emptyStateView;
        if (view2 != null) {
            view2.setVisibility(visible);
        }
        // 0 is View.VISIBLE; a null loading, empty or recycler view is skipped without affecting
        // the others.
        View view3 = stickerGridView.recyclerView;
        if (view3 != null) {
            view3.setVisibility(0);
        }
    }
}
