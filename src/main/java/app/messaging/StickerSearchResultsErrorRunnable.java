/*
 * Calls retrySearch on the held view model when run, the same call StickerSearchTrayErrorRunnable
 * makes.
 */
package app.messaging;

public final class StickerSearchResultsErrorRunnable implements Runnable {
    public final ExpandableStickerSearchTabViewModel viewModel;

    public StickerSearchResultsErrorRunnable(ExpandableStickerSearchTabViewModel tab) {
        this.viewModel = tab;
    }

    @Override
    public final void run() {
        viewModel.retrySearch();
    }
}
