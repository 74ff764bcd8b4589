/*
 * Refreshes a ViewHostFragment's state, then advances its elapsed time only when it is ready to
 * show and has a view.
 */
package app.messaging;

public final class ViewRefreshCallback implements ShowCallback {
    public final ViewHostFragment controller;

    public ViewRefreshCallback(ViewHostFragment fragment) {
        this.controller = fragment;
    }

    @Override
    public void onViewRefresh() {
        ViewHostFragment fragment = this.controller;
        ViewHostFragment.refreshState(fragment);
        if (fragment.readyToShow && fragment.mView != null) {
            ViewHelpers3.advanceElapsedTime(fragment);
        }
    }
}
