/*
 * Turns four values into one result and emits it downstream. invoke receives a downstream emitter
 * and a four-element argument array. invokeSuspend then calls the five-argument transform with
 * those elements plus this continuation, and emits the transform's result. The label field records
 * where execution resumes: 1 after a suspended transform, 2 after a suspended emit. Only
 * savedFifth has to survive the first suspension, because case 1 reads the emitter back from it.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TransformCombineLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Receives the four combine inputs and this lambda as its continuation, and returns
     * COROUTINE_SUSPENDED when it suspends.
     */
    public final Function5 transform;
    public int label;
    public int savedInt;
    public Object savedSecond;
    public Object savedFirst;
    public Object savedFourth;
    public Object savedThird;
    public Object savedFifth;

    /**
     * Arity 3 matches invoke: two values plus the continuation.
     */
    @NeverInline
    public TransformCombineLambda(Continuation continuation, Function5 quint) {
        super(3, continuation);
        this.transform = quint;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        // A fresh instance per call keeps label and the saved slots separate between calls;
        // completion resumes the caller's continuation c.
        TransformCombineLambda $this$invoke = new TransformCombineLambda((Continuation) c, transform);
        $this$invoke.savedFirst = a;
        $this$invoke.savedSecond = b;
        return $this$invoke.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // These are read before the switch, but case 1 finds them cleared, so it re-reads the
        // emitter from savedFifth instead.
        FlowEmitter2 downstream = (FlowEmitter2) savedFirst;
        Object[] args = (Object[]) savedSecond;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object transformed;
        switch (label) {
            default: throw CoroutineUtils.unexpectedState();

            case 0:
                ResultUnwrapper2.throwOnFailure($result);

                Object t = transform;
                // The array needs at least four elements, or indexing throws
                // ArrayIndexOutOfBoundsException.
                Object p1 = args[0];
                Object p2 = args[1];
                Object p3 = args[2];
                Object p4 = args[3];

                savedFirst = null;
                savedSecond = null;
                // The emitter is parked here because case 1 still needs it after the transform
                // resumes.
                savedFifth = downstream;
                savedThird = null;
                savedFourth = null;
                savedInt = 0;

                // Set before the call so that a transform that suspends resumes this method in
                // case 1.
                label = 1;

                transformed = ((Function5) t).invoke(p1, p2, p3, p4, this);
                if (transformed == coroutineSingletons) {
                    return coroutineSingletons;
                }

                savedFirst = null;
                savedSecond = null;
                savedFifth = null;
                savedThird = null;
                savedFourth = null;
                // Label 2 leaves only completion to do once the emit resumes.
                label = 2;

                if (downstream.emit(transformed, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                downstream = (FlowEmitter2) savedFifth;
                ResultUnwrapper2.throwOnFailure($result);
                // On resume the transform's return value arrives as $result.
                transformed = $result;
                savedFirst = null;
                savedSecond = null;
                savedThird = null;
                savedFourth = null;
                savedFifth = null;
                label = 2;

                if (downstream.emit(transformed, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 2:
                // Rethrows a failure delivered from the emit; otherwise the lambda finishes with
                // Unit.
                ResultUnwrapper2.throwOnFailure($result);
                break;
        }
        return Unit.INSTANCE;
    }

}
