/*
 * Implements the same navigation callbacks for a game whose web view runs behind a service bridge.
 * Each supported request is forwarded over the activity's serviceBridge as a
 * WebViewToServiceMessageEnum message, and close and exit also show a confirmation dialog locally.
 * When the bridge is null the messages are dropped, but close and exit still show their dialog.
 * Lifecycle, loading, invite, share-fragment and screenshot-callback methods are empty here, so
 * those events have no effect on this side.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.quicksilver.webviewcommon.api.WebViewToServiceMessageEnum;
import com.facebook.quicksilver.webviewprocess.QuicksilverWebViewActivity;

public final class QuicksilverWebViewCallbacks implements NavThemeConfig {
    public final QuicksilverWebViewActivity activity;

    public QuicksilverWebViewCallbacks(QuicksilverWebViewActivity quicksilverWebViewActivity) {
        this.activity = quicksilverWebViewActivity;
    }

    @Override
    public void onCloseRequested() {
        QuicksilverWebViewActivity quicksilverWebViewActivity = this.activity;
        WebViewServiceBridge serviceBridge = quicksilverWebViewActivity.serviceBridge;
        if (serviceBridge != null) {
            serviceBridge.sendMessage(null, WebViewToServiceMessageEnum.CLOSE_REQUESTED);
        }
        // The dialog text must already be set even when the bridge is missing. A null message
        // throws after the close notice has already been sent.
        String str = quicksilverWebViewActivity.confirmCloseMessage;
        if (str == null) {
            Preconditions2.throwUninitialized("confirmCloseMessage");
            throw ExceptionFactory.createAndThrow();
        }
        QuicksilverWebViewActivity.showConfirmDialog(quicksilverWebViewActivity, str);
    }

    @Override
    public void onExitRequested() {
        QuicksilverWebViewActivity quicksilverWebViewActivity = this.activity;
        WebViewServiceBridge serviceBridge = quicksilverWebViewActivity.serviceBridge;
        if (serviceBridge != null) {
            serviceBridge.sendMessage(null, WebViewToServiceMessageEnum.EXIT_REQUESTED);
        }
        String str = quicksilverWebViewActivity.confirmExitMessage;
        if (str == null) {
            Preconditions2.throwUninitialized("confirmExitMessage");
            throw ExceptionFactory.createAndThrow();
        }
        QuicksilverWebViewActivity.showConfirmDialog(quicksilverWebViewActivity, str);
    }

    @Override
    public void sendScreenshotMessage() {
        QuicksilverWebViewActivity quicksilverWebViewActivity = this.activity;
        WebViewServiceBridge serviceBridge = quicksilverWebViewActivity.serviceBridge;
        // Sends two messages in order: first the SCREENSHOT_REQUESTED notice, then a
        // REQUEST_SCREENSHOT game request with an empty payload. The second is skipped only if the
        // bridge becomes null between the two.
        if (serviceBridge != null) {
            serviceBridge.sendMessage(null, WebViewToServiceMessageEnum.SCREENSHOT_REQUESTED);
            WebViewServiceBridge serviceBridge2 = quicksilverWebViewActivity.serviceBridge;
            if (serviceBridge2 != null) {
                serviceBridge2.sendGameRequest(GameRequestType.REQUEST_SCREENSHOT, "");
            }
        }
    }

    @Override
    public void sendShareMenuMessage() {
        WebViewServiceBridge serviceBridge = this.activity.serviceBridge;
        if (serviceBridge != null) {
            serviceBridge.sendMessage(null, WebViewToServiceMessageEnum.SHARE_MENU_REQUESTED);
        }
    }

    @Override
    public void showCommunityHud() {
        QuicksilverWebViewActivity quicksilverWebViewActivity = this.activity;
        if (quicksilverWebViewActivity.serviceBridge != null) {
            // The bundle carries the same request name and promise id that the in-process path
            // passes to buildQuery.
            Bundle bundle = CollectionFactory.newBundle();
            bundle.putString("promiseID", "communityHudPromiseId");
            bundle.putString("request", "community_hud");
            WebViewServiceBridge serviceBridge = quicksilverWebViewActivity.serviceBridge;
            if (serviceBridge != null) {
                serviceBridge.sendMessage(bundle, WebViewToServiceMessageEnum.COMMUNITY_HUD_REQUESTED);
            }
        }
    }

    @Override
    public void onContextChanged() {
        WebViewServiceBridge serviceBridge = this.activity.serviceBridge;
        if (serviceBridge != null) {
            serviceBridge.sendMessage(null, WebViewToServiceMessageEnum.CONTEXT_CHANGED);
        }
    }

    @Override
    public void onGameError() {
    }

    @Override
    public void onGameLoaded() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void showPlayerInvite() {
    }

    /**
     * The callback is never invoked here, so a caller waiting on proceed is not resumed by this
     * implementation.
     */
    @Override
    public void onScreenshotRequested(ScreenshotCallback callback) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void showShareMenuFragment() {
    }
}
