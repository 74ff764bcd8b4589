/*
 * Clears the pending update, resets the fragment's state to the default and flushes it. It then
 * advances elapsed time only if the fragment is not busy, is ready and has a view.
 */
package app.messaging;

public final class ViewUpdateCallback implements ShowCallback {
    public final ViewUpdateFragment fragment;

    public ViewUpdateCallback(ViewUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewRefresh() {
        ViewUpdateFragment updateFragment = this.fragment;
        updateFragment.pendingUpdate = false;
        // The reset and flush run before the busy check, so the check sees the flushed state.
        ViewUpdateFragment.setState(updateFragment, IntConstants.DEFAULT);
        ViewUpdateFragment.flush(updateFragment);
        if (!ViewUpdateFragment.isBusy(updateFragment) && updateFragment.ready && updateFragment.mView != null) {
            ViewHelpers3.advanceElapsedTime(updateFragment);
        }
    }
}
