/*
 * Gets the dispatcher from the page's dispatcherSource and dispatches the fixed integer action
 * 2132030376 through UiFactory.
 */
package app.messaging;

// Shows the "story deleting" toast.
public final class MontageViewerPageStoryDeletingToastRunnable implements Runnable {

    public final StoryViewerState pageFragment;

    public MontageViewerPageStoryDeletingToastRunnable(StoryViewerState pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public void run() {
        Dispatcher dispatcher =
                HandlerRegistry8.getDispatcher(
                        this.pageFragment.dispatcherSource);
        UiFactory.dispatchIntAction(
                dispatcher, 2132030376);
    }
}
