/*
 * Starts a RepeatBlock on a Fragment each time its lifecycle reaches CREATED, through
 * `repeatOnLifecycle`. Variants 0, 1, 2 and any other value pass 1, 2, 3 and 4 respectively as the
 * block's last constructor argument. The fragment and both ints are forwarded unchanged. `label`
 * separates the first run, which starts the repeat and may suspend, from a resumption, which only
 * unwraps the result and returns Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FragmentLifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;
    public final Object arg;
    public final int firstArg;
    public final int secondArg;

    /**
     * Arguments arrive as target, continuation, the two ints, then the variant.
     */
    public FragmentLifecycleCoroutine(Object arg, Continuation continuation, int firstArg, int secondArg, int i) {
        super(2, continuation);
        this.variant = i;
        this.arg = arg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int variant;
        int i = this.variant;
        Object obj2 = this.arg;
        int firstArg = this.firstArg;
        int secondArg = this.secondArg;
        // Values 0, 1 and 2 are kept and anything else becomes 3; variant 7 copies as 3, which
        // `invokeSuspend` handles in its default branch.
        switch (i) {
            case 0:
                variant = 0;
                break;
            case 1:
                variant = 1;
                break;
            case 2:
                variant = 2;
                break;
            default:
                variant = 3;
                break;
        }
        return new FragmentLifecycleCoroutine(obj2, continuation, firstArg, secondArg, variant);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FragmentLifecycleCoroutine) CoroutineUtils.checkCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        // Sentinel returned when `repeatOnLifecycle` suspends, telling the caller to wait for a
        // resume.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        Fragment fragment;
        RepeatBlock repeatBlock;
        Lifecycle.State state;
        switch (i) {
            case 0:
                // A nonzero label means the repeat already finished and this is the resumption, so
                // nothing is started again.
                if (i2 != 0) {
                    ResultUnwrapper2.unwrapResult(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.unwrapResult(obj);
                fragment = (Fragment) this.arg;
                repeatBlock = new RepeatBlock(fragment, null, this.firstArg, this.secondArg, 1);
                state = Lifecycle.State.CREATED;
                // The label is set before the suspending call so that a later resume takes the
                // early-return path above.
                this.label = 1;
                break;
            case 1:
                if (i2 != 0) {
                    ResultUnwrapper2.unwrapResult(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.unwrapResult(obj);
                fragment = (Fragment) this.arg;
                repeatBlock = new RepeatBlock(fragment, null, this.firstArg, this.secondArg, 2);
                state = Lifecycle.State.CREATED;
                this.label = 1;
                break;
            case 2:
                if (i2 != 0) {
                    ResultUnwrapper2.unwrapResult(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.unwrapResult(obj);
                fragment = (Fragment) this.arg;
                repeatBlock = new RepeatBlock(fragment, null, this.firstArg, this.secondArg, 3);
                state = Lifecycle.State.CREATED;
                this.label = 1;
                break;
            default:
                if (i2 != 0) {
                    ResultUnwrapper2.unwrapResult(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.unwrapResult(obj);
                fragment = (Fragment) this.arg;
                repeatBlock = new RepeatBlock(fragment, null, this.firstArg, this.secondArg, 4);
                state = Lifecycle.State.CREATED;
                this.label = 1;
                break;
        }
        // `repeatOnLifecycle` starts the block each time the fragment reaches CREATED and cancels
        // it when the lifecycle drops below that. The call returns only after the lifecycle is
        // destroyed, so a suspension is passed up and otherwise the coroutine completes with Unit.
        return RepeatOnLifecycleKt.repeatOnLifecycle(fragment, state, repeatBlock, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
