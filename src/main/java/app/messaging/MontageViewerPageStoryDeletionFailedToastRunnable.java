/*
 * Gets the dispatcher from the page's dispatcherSource and dispatches the fixed integer action
 * 2132030419. It is posted by the delete failed runnable.
 */
package app.messaging;

// Shows the "story deletion failed" toast.
public final class MontageViewerPageStoryDeletionFailedToastRunnable implements Runnable {

    public final StoryViewerState pageFragment;

    public MontageViewerPageStoryDeletionFailedToastRunnable(
            StoryViewerState pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void run() {
        Dispatcher dispatcher =
                HandlerRegistry8.getDispatcher(
                        this.pageFragment.dispatcherSource);
        UiFactory.dispatchIntAction(
                dispatcher, 2132030419);
    }
}
