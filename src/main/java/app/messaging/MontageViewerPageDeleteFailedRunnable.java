/*
 * Handles a failed story deletion, but only while the page is added. It posts the failure toast
 * runnable to the UI handler and then calls the static onStoryDeletionFailed right away.
 */
package app.messaging;

// On a failed story deletion: posts the failure toast and notifies the page.
public final class MontageViewerPageDeleteFailedRunnable implements Runnable {

    public final StoryViewerState pageFragment;

    public MontageViewerPageDeleteFailedRunnable(
            StoryViewerState pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void run() {
        StoryViewerState page =
                this.pageFragment;
        if (page.isAdded()) {
            // The toast is posted for later, so onStoryDeletionFailed below runs before the toast
            // is shown.
            ServiceLocator7.getUiHandler(page.uiHandlerSource)
                    .postOnUi(
                            new MontageViewerPageStoryDeletionFailedToastRunnable(
                                    page));
            StoryViewerState.onStoryDeletionFailed(page);
        }
    }
}
