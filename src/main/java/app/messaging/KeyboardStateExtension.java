/*
 * Tracks soft-keyboard and fullscreen changes reported by the in-app browser, logs keyboard events
 * through KeyboardState's event logger, and hides or restores a view to match. Only
 * onSoftKeyboardOrOrientationChanged has a body. Every other browser and lifecycle callback is
 * empty, and the URL, intent, touch and back-button hooks return false so they never claim an
 * event. KeyboardState is shared state: this class writes its current flags, clears
 * pendingInitialState after the first report, and then calls applyInsets or reset on it.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class KeyboardStateExtension extends ToastViewHolder implements BrowserEventListener, View.OnTouchListener, BrowserLifecycleHooks, IntentFilter2, UrlFilter {
    /**
     * Used only to look up the user session at the start of each keyboard change.
     */
    public Context context;
    public KeyboardState keyboardState;
    public boolean isFullscreen;
    /**
     * Set to GONE whenever a current keyboard or fullscreen flag is on after a change.
     */
    public View view;
    public boolean isKeyboardOpen;

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insetsHolder3) {
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String url) {
    }

    @Override
    public void onPageInteractive(BrowserController browserController, long timestamp) {
    }

    /**
     * Returning false leaves the touch unconsumed, so the view still handles it.
     */
    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onDomLoaded(BrowserController browserController) {
    }

    @Override
    public void onBrowserClose() {
    }

    @Override
    public void onSetChromeTitle(String title) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    /**
     * The second and fourth arguments are stored as the current values. The first and third are
     * only compared against them to detect a transition.
     */
    @Override
    public void onSoftKeyboardOrOrientationChanged(final boolean fullscreen, final boolean keyboardOpen, final boolean keyboardWasOpen, final boolean keyboardOpenChanged, final int alt) {
        final FbUserSession fbUserSession = ComposeHelpers
                .getFceService()
                .getUserSession(this.context);
        final KeyboardState keyboardState = this.keyboardState;
        // The session is fetched only to be checked here; the rest of the method does not read it.
        Preconditions2.requireNonNullWithMessage(fbUserSession, StringTable8.getConstant(2));
        keyboardState.isFullscreen = keyboardOpen;
        keyboardState.isKeyboardOpen = keyboardOpenChanged;
        // The first report while pendingInitialState is set logs only the open or close state and
        // returns, so no transition event or view change follows it.
        if (keyboardState.pendingInitialState) {
            final KeyboardState keyboardState2 = keyboardState;
            ActionEvent action = keyboardOpenChanged ? ActionEvent.keyboardOpenEvent : ActionEvent.keyboardCloseEvent;
            final Integer n = LazyMode.DEFAULT_CODE;
            keyboardState2.eventLogger.logWithCode(action, n);
            keyboardState.pendingInitialState = false;
            return;
        }
        // Nothing happens when both pairs are equal, so repeated identical reports log nothing.
        if (fullscreen == keyboardOpen && keyboardWasOpen == keyboardOpenChanged) {
            return;
        }
        ActionEvent action2;
        // Example: keyboardWasOpen true with keyboardOpenChanged true reaches here only when the
        // first pair differs, and it still logs keyboardShownEvent. If both are false, the event
        // is null and nothing is logged.
        if (keyboardWasOpen == true) {
            if (keyboardOpenChanged) {
                action2 = ActionEvent.keyboardShownEvent;
            }
            else {
                action2 = ActionEvent.keyboardHiddenEvent;
            }
        }
        else if (keyboardOpenChanged) {
            action2 = ActionEvent.keyboardShownEvent;
        }
        else {
            action2 = null;
        }
        if (action2 != null) {
            keyboardState.eventLogger.logWithCode(action2, LazyMode.DEFAULT_CODE);
        }
        // If either current flag is on, insets are applied and the view is hidden (8 is
        // View.GONE). This return skips the reset below.
        if (keyboardOpen != false || keyboardOpenChanged != false) {
            keyboardState.applyInsets(this, LazyMode.CODE_ALT);
            this.view.setVisibility(8);
            return;
        }
        // Reset runs only when both current flags are off and one previous flag was on. An all-off
        // to all-off report already returned above.
        if (fullscreen != false || keyboardWasOpen != false) {
            keyboardState.reset(this);
        }
    }

    @Override
    public void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public void pushNewWebView(BrowserController browserController, BrowserController newBrowserController) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void webViewPopped(BrowserController browserController) {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public void onRequestPermissionResult(boolean granted) {
    }

    @Override
    public void onPause(boolean finishing) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String url) {
        return false;
    }

    @Override
    public void onTouchEvent(View touchedView, MotionEvent motionEvent) {
    }

    @Override
    public boolean acceptsUrl(String url) {
        return false;
    }

    @Override
    public boolean matchesIntent(Intent intent, String url) {
        return false;
    }

    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }
}
