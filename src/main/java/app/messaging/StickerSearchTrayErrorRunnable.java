/*
 * Calls retrySearch on the held view model when run; nothing here prevents another retry on the
 * next run.
 */
package app.messaging;

public final class StickerSearchTrayErrorRunnable implements Runnable {

    public final ExpandableStickerSearchTabViewModel viewModel;

    public StickerSearchTrayErrorRunnable(ExpandableStickerSearchTabViewModel holder) {
        this.viewModel = holder;
    }

    @Override
    public final void run() {
        viewModel.retrySearch();
    }
}
