/*
 * Saves the float, int and object locals and the resume label of a suspended PagerState scroll
 * call, and resumes that call through animateScrollToPage.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes a suspending scroll method on {@link PagerState}.
 */
public final class PagerScrollContinuation extends ContinuationImpl {

    /** Spilled float local. */
    public float spillFloat;

    /** Spilled int local. */
    public int spillIndex;

    /** Spilled object local. */
    public Object spillObject;

    /** Resume label; the sign bit marks a re-entry. */
    public int label;

    /** Resolved result once the suspension completes. */
    public Object result;

    /** The pager state owning the scroll operation. */
    public final PagerState state;

    public PagerScrollContinuation(PagerState state, Continuation completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object stashed) {
        this.result = stashed;
        label |= Integer.MIN_VALUE;
        // animateScrollToPage is re-entered with 0, 0f, null and this continuation. The stored result and the marked
        // label are what set this call apart from a first entry; for example, label 1 becomes
        // -2147483647.
        return state.animateScrollToPage(0, 0f, null, this);
    }
}
