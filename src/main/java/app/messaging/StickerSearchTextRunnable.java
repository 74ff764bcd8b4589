/*
 * Runs a sticker search for the text the view model holds when the runnable executes.
 */
package app.messaging;

public final class StickerSearchTextRunnable implements Runnable {
    public final ExpandableStickerSearchTabViewModel viewModel;

    public StickerSearchTextRunnable(ExpandableStickerSearchTabViewModel holder) {
        this.viewModel = holder;
    }

    @Override
    public final void run() {
        final ExpandableStickerSearchTabViewModel viewModel = this.viewModel;
        // Read at execution, not when posted, so the search uses whatever text the view model
        // holds at that moment.
        final String searchText = viewModel.searchText;
        ExpandableStickerSearchTabViewModel.performSearch(viewModel, searchText);
    }
}
