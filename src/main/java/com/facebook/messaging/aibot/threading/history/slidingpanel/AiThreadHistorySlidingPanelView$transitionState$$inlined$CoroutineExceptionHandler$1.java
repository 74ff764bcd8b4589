/*
 * Handles failures of the coroutine that transitionState launches for the sliding panel. A
 * ZeroWidthLayoutException whose retry count is below 3 relaunches a RetryTransitionLambda on the
 * view's lifecycle scope, but only while the panel state is still CLOSED. Any other throwable, or
 * a zero-width failure that reaches count 3, is only logged under the view's tag.
 */
package com.facebook.messaging.aibot.threading.history.slidingpanel;

import app.messaging.CoroutineLauncher2;
import app.messaging.Logger4;
import X.RetryTransitionLambda;
import app.messaging.StringUtils2;
import X.ThreadHistoryState;
import X.ZeroWidthLayoutException;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AiThreadHistorySlidingPanelView$transitionState$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AiThreadHistorySlidingPanelView view;
    public final ThreadHistoryState toState;

    public AiThreadHistorySlidingPanelView$transitionState$$inlined$CoroutineExceptionHandler$1(final CoroutineContext.Key coroutineKey, final AiThreadHistorySlidingPanelView view, final ThreadHistoryState toState) {
        super(coroutineKey);
        this.view = view;
        this.toState = toState;
    }

    @Override
    public void handleException(final CoroutineContext coroutineContext, final Throwable t) {
        final String tag = "AiThreadHistorySlidingPanelView";
        String message;
        if (t instanceof ZeroWidthLayoutException) {
            final int retryCount = ((ZeroWidthLayoutException) t).retryCount;
            // Counts 0, 1 and 2 lead to a retry, while count 3 falls through to the exceeded
            // message below. For example, count 2 retries and count 3 logs.
            if (retryCount < 3) {
                // Retry only while the panel is still closed
                if (this.view.stateFlow.getValue() == ThreadHistoryState.CLOSED) {
                    Logger4.error(tag, StringUtils2.surround("ZeroWidthFrameLayoutError count ", ", retrying after delay", retryCount), t);
                    // If there is no lifecycle owner, nothing is relaunched and nothing more is
                    // logged, because the method returns right after this block.
                    final LifecycleOwner value = ViewTreeLifecycleOwner.get(this.view);
                    if (value != null) {
                        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(value);
                        final AiThreadHistorySlidingPanelView view = this.view;
                        final ThreadHistoryState toState = this.toState;
                        // The retry lambda receives the target state, the view, the original
                        // throwable and its retry count.
                        CoroutineLauncher2.launch(new RetryTransitionLambda(toState, view, t, null, retryCount, 2), lifecycleScope);
                    }
                }
                return;
            }
            message = "ZeroWidthFrameLayoutError exceeded 3 times";
        } else {
            message = "unknown transitionState exception";
        }
        Logger4.error(tag, message, t);
    }
}
