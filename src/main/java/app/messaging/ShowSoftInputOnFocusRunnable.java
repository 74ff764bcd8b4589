/*
 * Shows the soft keyboard for the status composer's focused text field once its view has window
 * focus. Without focus, it adds the window-focus listener to the view's tree observer and stores
 * that observer on the fragment, so the attempt can repeat when focus arrives. With focus, it
 * drops the stored listener and, unless soft input is deferred and not yet requested, asks the
 * input method manager to show the keyboard. A missing lithoView, config or input method manager
 * ends in an exception.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.presence.status.creation.composer.fragment.StatusComposerFragmentConfig;

public final class ShowSoftInputOnFocusRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StatusComposerFragment$showSoftInputOnFocusedBubble$listener$1$onWindowFocusChanged$1";
    public final StatusComposerFragment composerFragment;
    public final WindowFocusDispatcher listener;

    public ShowSoftInputOnFocusRunnable(StatusComposerFragment statusComposerFragment, WindowFocusDispatcher windowFocusDispatcher) {
        this.composerFragment = statusComposerFragment;
        this.listener = windowFocusDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StatusComposerFragment statusComposerFragment = this.composerFragment;
        CallerContext callerContext = StatusComposerFragment.CALLER_CONTEXT;
        ViewTreeObserver.OnWindowFocusChangeListener onWindowFocusChangeListener = statusComposerFragment.windowFocusListener;
        WindowFocusDispatcher windowFocusDispatcher = this.listener;
        // The listener identity acts as a token: if the fragment has since cleared or replaced
        // windowFocusListener, this run belongs to an old request and does nothing.
        if (onWindowFocusChangeListener == windowFocusDispatcher) {
            View view = statusComposerFragment.lithoView;
            if (view == null) {
                Preconditions2.throwUninitializedProperty("lithoView");
                throw ExceptionFactory.createAndThrow();
            }
            // Without window focus the run does not ask for the keyboard; it waits for the focus
            // listener instead.
            if (!view.hasWindowFocus()) {
                View view2 = statusComposerFragment.lithoView;
                if (view2 != null) {
                    ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                    viewTreeObserver.addOnWindowFocusChangeListener(windowFocusDispatcher);
                    // The exact observer the listener was added to is stored on the fragment
                    // alongside it.
                    statusComposerFragment.viewTreeObserver = viewTreeObserver;
                    return;
                }
                Preconditions2.throwUninitializedProperty("lithoView");
                throw ExceptionFactory.createAndThrow();
            }
            // Clearing the listener means any later run carrying the same listener fails the
            // identity check above and does nothing.
            statusComposerFragment.windowFocusListener = null;
            StatusComposerFragmentConfig statusComposerFragmentConfig = statusComposerFragment.config;
            if (statusComposerFragmentConfig == null) {
                Preconditions2.throwUninitializedProperty("config");
                throw ExceptionFactory.createAndThrow();
            }
            // With deferSoftInput set, the keyboard is shown only once softInputRequested is true;
            // otherwise it is shown as soon as focus arrives.
            if (statusComposerFragmentConfig.deferSoftInput && !statusComposerFragment.softInputRequested) {
                return;
            }
            View view3 = statusComposerFragment.lithoView;
            if (view3 != null) {
                View findFocus = view3.findFocus();
                // Only an EditText is given the request; any other focused view, or no focused
                // view, ends the run quietly.
                if (findFocus instanceof EditText) {
                    if (findFocus != null) {
                        InputMethodManager inputMethodManager = statusComposerFragment.inputMethodManager;
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(findFocus, 1);
                            return;
                        } else {
                            ViewUtils2.throwInputMethodManagerMissing();
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    return;
                }
                return;
            }
            Preconditions2.throwUninitializedProperty("lithoView");
            throw ExceptionFactory.createAndThrow();
        }
    }
}
