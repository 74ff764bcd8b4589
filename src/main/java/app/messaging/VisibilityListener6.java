/*
 * Turns page visibility callbacks into updates of the controller's visibility holder and ignores
 * every other fetch event.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VisibilityListener6 implements FetchListener {
    /**
     * Only its visibility holder is touched, and only from onPageVisible.
     */
    public final VisibilityController controller;

    public VisibilityListener6(VisibilityController controller) {
        this.controller = controller;
    }

    @Override // app.messaging.FetchListener
    public void markDispatched(FetchRequest request) {
    }

    @Override // app.messaging.FetchListener
    public void markResponseReceived(FeedResponseSource source) {
    }

    @Override // app.messaging.FetchListener
    public void markParsed(int subStoriesCount, int feedStoriesCount) {
    }

    @Override // app.messaging.FetchListener
    public void onError(Throwable error) {
    }

    @Override // app.messaging.FetchListener
    public void onFailure(Throwable error) {
    }

    @Override // app.messaging.FetchListener
    public void onTimeout() {
    }

    @Override // app.messaging.FetchListener
    public void onFinished(FetchResult result) {
    }

    @Override // app.messaging.FetchListener
    public void onComplete() {
    }

    @Override // app.messaging.FetchListener
    public void onPageVisible(int page, boolean isVisible) {
        // Any page index above 0 passes true, whatever isVisible says. Page 0 or below passes
        // false only when it is visible and otherwise makes no call. Example: (2, false) passes
        // true, (0, true) passes false, and (0, false) does nothing.
        if (page > 0) {
            MutableStateFlow visibility = this.controller.visibility;
            BrowserHelpers.applyWithoutValue(true, visibility);
        } else if (isVisible) {
            MutableStateFlow visibility = this.controller.visibility;
            BrowserHelpers.applyWithoutValue(false, visibility);
        }
    }

    @Override // app.messaging.FetchListener
    public void onStart(FetchRequest request, long requestTimeMs) {
    }
}
