/*
 * Gets the dispatcher from the page's dispatcherSource and dispatches the fixed integer action
 * 2132030420 through UiFactory.dispatchIntAction.
 */
package app.messaging;

// Shows the "story deleted" toast.
public final class MontageViewerPageStoryDeletionSuccessToastRunnable implements Runnable {

    public final StoryViewerState pageFragment;

    public MontageViewerPageStoryDeletionSuccessToastRunnable(
            StoryViewerState pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void run() {
        Dispatcher dispatcher =
                HandlerRegistry8.getDispatcher(
                        this.pageFragment.dispatcherSource);
        UiFactory.dispatchIntAction(
                dispatcher, 2132030420);
    }
}
