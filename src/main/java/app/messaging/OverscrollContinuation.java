package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;

import com.facebook.messaging.photobucket.repository.MomentShareRepositoryImplKt;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class OverscrollContinuation extends ContinuationImpl {
    /**
     * Kind 0 uses AndroidEdgeEffectOverscrollEffect.ABA and 1 uses NestedScrollNode.EET. Any other
     * value, including 2 from the one-argument constructor, calls
     * MomentShareRepositoryImplKt.awaitConfirmation.
     */
    public final int kind;
    /**
     * The receiver for kinds 0 and 1; the latest result for kind 2.
     */
    public Object target;
    public long savedLong;
    /**
     * The result passed to the most recent {@code invokeSuspend} for kinds 0 and 1.
     */
    public Object resultValue;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    /**
     * target stays null here. Kind 2 never casts it as a receiver, and only uses it to hold the
     * result.
     */
    public OverscrollContinuation(final Continuation completion) {
        super(completion);
        this.kind = 2;
    }

    public OverscrollContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                Object result0 = result;
                resultValue = result0;
                resumeState |= 0x80000000; // Integer.MIN_VALUE
                return ((AndroidEdgeEffectOverscrollEffect) target).ABA(this, null, 0L);
            }
            case 1: {
                Object result0 = result;
                resultValue = result0;
                resumeState |= 0x80000000;
                return ((NestedScrollNode) target).EET(this, 0L);
            }
            default: {
                // For kind 2 the result goes into target, not resultValue.
                target = result;
                resumeState |= 0x80000000; // Integer.MIN_VALUE
                return MomentShareRepositoryImplKt.awaitConfirmation(this, null, 0L);
            }
        }
    }

}
