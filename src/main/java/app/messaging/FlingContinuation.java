package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.scrollcapture.RelativeScroller;
import androidx.lifecycle.CoroutineLiveData;

import com.facebook.messaging.msys.thread.maisa.threading.emptythread.EmptyMaisaThreadDataCache;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class FlingContinuation extends ContinuationImpl {
    /**
     * Kinds 0 to 6 each pick one receiver type and method, and any other value calls
     * EmptyMaisaThreadDataCache.refreshThreads. Kinds 1 and 2 share NestedScrollDispatcher; 5, 6
     * and the default share EmptyMaisaThreadDataCache.
     */
    public final int kind;
    public final Object target;
    /**
     * The result passed to the most recent {@code invokeSuspend}.
     */
    public Object resumeResult;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    public FlingContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Store {@code result} into the continuation's result field and mark it resuming.
     *
     * @param result The result to deliver.
     * @param cont The continuation receiving the result.
     */
    public static void storeResult(final Object result, final FlingContinuation cont) {
        // OR keeps the low label bits, so label 2 becomes 0x80000002.
        cont.resumeResult = result;
        cont.resumeState |= 0x80000000; // Integer.MIN_VALUE
    }

    @Override
    public Object invokeSuspend(final Object result) {
        // Every branch calls storeResult before re-entering, so the callee sees the resume mark.
        // The other arguments are null or zero.
        switch (kind) {
            case 0: {
                storeResult(result, this);
                return ((PagerWrapperFlingBehavior) target).Ebt(null, this, 0.0f);
            }
            case 1: {
                storeResult(result, this);
                return ((NestedScrollDispatcher) target).A02(this, 0L, 0L);
            }
            case 2: {
                storeResult(result, this);
                return ((NestedScrollDispatcher) target).A01(this, 0L);
            }
            case 3: {
                storeResult(result, this);
                return RelativeScroller.A00((RelativeScroller) target, this, 0.0f);
            }
            case 4: {
                storeResult(result, this);
                return ((CoroutineLiveData) target).clearSource$lifecycle_livedata_release(this);
            }
            case 5: {
                storeResult(result, this);
                return ((EmptyMaisaThreadDataCache) target).loadFirstPage(this);
            }
            case 6: {
                storeResult(result, this);
                return ((EmptyMaisaThreadDataCache) target).loadNextPage(this);
            }
            default: {
                storeResult(result, this);
                return ((EmptyMaisaThreadDataCache) target).refreshThreads(this);
            }
        }
    }

}
