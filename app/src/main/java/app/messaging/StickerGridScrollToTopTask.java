/*
 * Runnable that jumps the captured StickerGridView's RecyclerView to its first item.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stickers.keyboardls.stickergrid.StickerGridView;

public final class StickerGridScrollToTopTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "GeneratedStickerSearchFragment$showLoadingGeneratedStickersView$1";

    public final StickerGridView view;

    public StickerGridScrollToTopTask(StickerGridView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.view.recyclerView;
        // The grid's recyclerView can be null, and then nothing happens; scrollToPosition moves
        // there at once, without smooth scrolling.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}
