/*
 * Serves three behaviours chosen by kind. Kinds 0 and 1 record the resume value in value, mark the
 * label and call one of two static functions of PlatformTextInputModifierNodeKt. Kind 2 runs a
 * stored one-argument block as a two-step machine: the first resume invokes the block with this
 * object, the second returns what the block finished with, and any later resume fails.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Continuation whose {@code invokeSuspend} behaviour is chosen by {@link #kind}; kind 2 runs a stored
 * suspend block as a small state machine.
 */
public final class TextInputContinuation extends ContinuationImpl {
    /**
     * Fixed at construction. The three-argument constructor always gives 2; the other constructor
     * takes the caller's value, and anything but 0 and 1 takes the block path.
     */
    public final int kind;
    /**
     * The coroutine's suspension label; for kinds 0 and 1 its sign bit is set when {@code invokeSuspend}
     * is entered.
     */
    public int resumeState;
    /**
     * The latest result for kinds 0 and 1; the block to invoke for kind 2.
     */
    public Object value;

    /**
     * Passes the context to the superclass explicitly; value must hold the block before the first
     * resume, because kind 2 checks and casts it there.
     */
    public TextInputContinuation(final Continuation completion, final CoroutineContext context, final Function1<?, ?> value) {
        super(completion, context);
        this.kind = 2;
        this.value = value;
    }

    public TextInputContinuation(final int kind, final Continuation completion) {
        super(completion);
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                Object result0 = result;
                value = result0;
                resumeState |= 0x80000000; // Integer.MIN_VALUE
                PlatformTextInputModifierNodeKt.A01(null, this, null);
                throw ExceptionFactory.createAndThrow();
            }
            case 1: {
                Object result0 = result;
                value = result0;
                resumeState |= 0x80000000;
                PlatformTextInputModifierNodeKt.A00(null, this, null);
                throw ExceptionFactory.createAndThrow();
            }
            default: {
                // On this path resumeState is a plain step counter with no sign bit: 0 means not
                // started and 1 means the block has run. The counter is advanced before any call,
                // so a resume during the call sees the next step.
                switch (resumeState) {
                    case 0: {
                        resumeState = 1;
                        ResultUnwrapper2.unwrap(result);
                        Object await$androidx_compose_foundation_foundation_layout = value;
                        Preconditions2.checkState(await$androidx_compose_foundation_foundation_layout, StringTable11.getString(2496));
                        Function1 await = (Function1) await$androidx_compose_foundation_foundation_layout;
                        EntryUtils.requireEntry(await, 1);
                        // The block receives this object as its continuation, so if it suspends,
                        // the next resume enters step 1 with the block's final value.
                        return await.invoke(this);
                    }
                    case 1: {
                        resumeState = 2;
                        ResultUnwrapper2.unwrap(result);
                        // Returns the value passed in, which is what the block finished with; the
                        // label is now 2.
                        return result;
                    }
                    default: {
                        // Reached on a third resume, or with any label other than 0 and 1.
                        throw CollectionFactory.illegalState(StringTable11.getString(1187));
                    }
                }
            }
        }
    }

}
