/*
 * Controls a feedback sheet so that actions wait while it is visible and animating. runOrDefer
 * either runs an action now or hides the keyboard and stores the action in onShown for later.
 * finish and runWhenSheetIdle both go through runOrDefer. refreshWindowDecor reapplies insets to
 * the host window's decor view while the sheet is animating or focusable. Only one deferred action
 * is held, because each deferral assigns onShown again.
 */
package app.messaging;

import java.util.ArrayDeque;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackSheetController implements Finisher {
    public WidgetHostAware host;
    public InsetsDispatcher sheetStore;
    public ListenerSet sheetState;
    public ArrayDeque pendingActions;
    public Function0 onShown;
    public Function0 onDismissed;
    public Function1 onResult;
    public boolean isVisible;
    public boolean isAnimating;
    public boolean isFocusable;

    public static final void refreshWindowDecor(FeedbackSheetController feedbackSheetController) {
        Window window = feedbackSheetController.host.getWindow();
        View decorView = window != null ? window.getDecorView() : null;
        // Does nothing without a decor view, or when neither flag is set, e.g. when the sheet is
        // visible but idle and not focusable.
        if (decorView != null && (feedbackSheetController.isAnimating || feedbackSheetController.isFocusable)) {
            InsetsCompat.apply(decorView, null);
            ChildInsetsInfo.dispatch(decorView, null);
        }
    }

    public static final void runWhenSheetIdle(FeedbackSheetController feedbackSheetController, Function1 function1) {
        // With zero or one pending action it uses the same kind-26 invoker as finish and does not
        // pass function1 on. With two or more it wraps function1 and observes onResult with false.
        if (feedbackSheetController.pendingActions.size() <= 1) {
            feedbackSheetController.runOrDefer(ActionInvoker2.create(feedbackSheetController, 26));
        } else {
            feedbackSheetController.runOrDefer(DispatchLambda4.create(function1, feedbackSheetController, 52));
            ProviderFactory.observe(false, feedbackSheetController.onResult);
        }
    }

    public final void hideKeyboard() {
        Window window = this.host.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                Context context = decorView.getContext();
                // The "input_method" service is the InputMethodManager. A missing window, view,
                // context or manager skips the hiding.
                InputMethodManager imm = context != null ? (InputMethodManager) context.getSystemService("input_method") : null;
                if (imm != null) {
                    MessagingHelpers.hideKeyboard(decorView, imm);
                }
            }
        }
    }

    // While visible and animating, hides the keyboard and keeps the action for later.
    public final void runOrDefer(Function0 action) {
        if (!this.isVisible || !this.isAnimating) {
            action.invoke();
        } else {
            hideKeyboard();
            this.onShown = DispatchLambda4.create(action, this, 51);
        }
    }

    @Override
    public void finish() {
        // Uses the same invoker as the idle path of runWhenSheetIdle, so finishing also waits for
        // a running animation to end.
        runOrDefer(ActionInvoker2.create(this, 26));
    }
}
