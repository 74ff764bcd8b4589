/*
 * Bookmark button that keeps the saved URLs in a local set and shows a save or a saved label and
 * icon, depending on whether the fragment's current URL is in that set. setLabelText issues a
 * saved-state request for a URL through the analytics tracker with the callback handler.
 * updateSavedUrl applies a result to the set and then refreshes the header's progress view. When
 * the bookmark config enables saved reset, enable reschedules savedUrlRunnable after the
 * configured delay and hide cancels it.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.browser.lite.bondi.lite.staticaction.BookmarkStaticAction$IsUrlSavedCallbackHandler;
import com.facebook.orca.sheul.R;

import java.util.HashSet;
import java.util.List;

public final class BookmarkActionItem implements ActionButtonView {
    public IabCommonTrait iabContext;
    public BookmarkStaticAction$IsUrlSavedCallbackHandler callbackHandler;
    public Bundle extras;
    public AnalyticsTracker analyticsTracker;
    public LazyValue4 lazyConfig;
    public Context context;

    public Handler handler;

    public Runnable savedUrlRunnable;

    public IntentHost intentHost;

    public FbUserSession userSession;

    public HashSet savedUrls;

    public UriRequestHandler uriHandler;

    @Override
    public final String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        // When isNotSaved is true (the current URL is not in the set) the save-page text is
        // chosen; when it is false, the removed text is chosen.
        return context.getString(isNotSaved(this) ? R.string.iab_common_action_dll_page : R.string.iab_common_action_removed);
    }

    @Override
    public final Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, isNotSaved(this) ? R.drawable.external_dl_page_overlay : R.drawable.external_dl_check_overlay);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 3);
    }

    @Override
    public final Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return getIcon(context);
    }

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
        // The pending reset is cancelled only when the config enables saved reset; otherwise hide
        // does nothing.
        if (((BrowserConfig2) this.lazyConfig.getValue()).getBookmarkConfig().isSavedResetEnabled()) {
            this.handler.removeCallbacks(this.savedUrlRunnable);
        }
    }

    @Override
    public final void enable() {
        // uriHandler is cast to BondiFragment, and its currentUrl is the page the reset applies
        // to.
        String url = ((BondiFragment) this.uriHandler).currentUrl;

        // Restart the delayed reset of the saved state for the current page.
        if (url != null && this.savedUrls.contains(url) && ((BrowserConfig2) this.lazyConfig.getValue()).getBookmarkConfig().isSavedResetEnabled()) {
            // Removing first keeps at most one reset pending, so repeated enable calls restart the
            // delay instead of stacking runnables.
            this.handler.removeCallbacks(this.savedUrlRunnable);
            this.handler.postDelayed(this.savedUrlRunnable, ((BrowserConfig2) this.lazyConfig.getValue()).getBookmarkConfig().getSavedResetDelayMs());
        }
    }

    @Override
    public final void setLabelText(String url) {
        // A null URL sends no request.
        if (url != null) {
            AnalyticsTracker tracker = this.analyticsTracker;
            AnalyticsTracker.track(new IsUrlSavedRequest(tracker, this.callbackHandler, url), tracker, false);
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public static final void updateSavedUrl(BookmarkActionItem item, String url, boolean isSaved) {
        if (isSaved) {
            item.savedUrls.add(url);
        } else {
            item.savedUrls.remove(url);
        }

        // intentHost is cast to BondiFragment to reach its header controller; with no controller
        // or no state the method returns without logging.
        BondiFragment fragment = (BondiFragment) item.intentHost;
        BondiViewController viewController = fragment.headerController;
        if (viewController != null) {
            BondiState state = viewController.bondiState;
            if (state != null) {
                BondiActionsState actionsState = (BondiActionsState) state;
                ActionButtonView headerAction = actionsState.headerAction;
                List actionList = actionsState.actionList;
                // The progress animation runs only when the header action and a non-empty action
                // list are both present and a progress view exists; every other case logs a
                // warning.
                if (headerAction != null && actionList != null && !actionList.isEmpty()) {
                    UploadProgressView progressView = viewController.progressView;
                    if (progressView != null) {
                        progressView.animateProgress();
                        return;
                    }
                }
                Logger4.warn("IAW_BONDI", "Top header actions not set up when initializing BondiViewController!");
                return;
            }
        }
    }

    public static final boolean isNotSaved(BookmarkActionItem item) {
        // A null current URL counts as not saved unless null itself was added to the set.
        return !item.savedUrls.contains(((BondiFragment) item.uriHandler).currentUrl);
    }
}
