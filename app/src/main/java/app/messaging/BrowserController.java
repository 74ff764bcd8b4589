/*
 * The in-app browser's controller for one web view (a tab of the browser's web view stack): its
 * URL, settings and host context, loading and history checks, and its release. The web view
 * itself lives in the implementations (BrowserControllerImpl, WebViewTabImpl); release() marks
 * the controller destroyed, and callers skip a destroyed one.
 */
package app.messaging;

import android.content.Context;
import android.webkit.WebSettings;

public abstract class BrowserController {
    public boolean destroyed;
    public PagerHandler pagerHandler;

    public static void release(BrowserController controller) {
        controller.release();
    }

    public void release() {
        destroyed = true;
    }

    public abstract Context getContext();

    public abstract Context getHostContext();

    public abstract String getUrl();

    public abstract String getCurrentUrl();

    public abstract void loadUrl(String url);

    public abstract boolean canGoBack();

    public abstract boolean supportsHistory();

    public abstract WebSettings getWebSettings();

    public abstract boolean isActive();

    public abstract void prepareSession();

    /** The scheduler that runs script expressions in this controller's page. */
    public abstract ExpressionScheduler getScheduler();
}
