/*
 * Runnable that moves a GeneratedStickerSearchFragment's sticker grid back to its first item.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stickers.generatedstickers.search.GeneratedStickerSearchFragment;
import com.facebook.stickers.keyboardls.stickergrid.StickerGridView;

public final class GeneratedStickerScrollToTopTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "GeneratedStickerSearchFragment$GeneratedStickersFetchCallback$onSuccessfulResult$2";

    public final GeneratedStickerSearchFragment fragment;

    public GeneratedStickerScrollToTopTask(GeneratedStickerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        StickerGridView stickerGridView = this.fragment.stickerGridView;
        // The fragment's grid view and the grid's RecyclerView are checked separately; if either
        // is null the run does nothing. scrollToPosition jumps straight to position 0 without
        // animating.
        if (stickerGridView != null) {
            RecyclerView recyclerView = stickerGridView.recyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
