/*
 * Implements a flow's collect in two modes chosen by kind. For any nonzero kind it combines the
 * flows held in flow and value through CollectorHelper.run, with a CombineTransformBlock built
 * from key. For kind 0 it first emits value to the collector, then collects the flow stored in key
 * through a TransformFlowCollector that gets the mapper from flow, a ValueRef holding value and
 * the target collector. A CollectContinuation records the step reached, so a suspended call
 * resumes where it stopped.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CombinedFlow2 implements FlowCollector4 {
    public final int kind;
    /**
     * Kind 0 uses this as the first value emitted; other kinds use it as the second combined flow.
     */
    public final Object value;
    /**
     * Kind 0 uses this as the upstream flow; other kinds pass it to CombineTransformBlock.
     */
    public final Object key;
    /**
     * Kind 0 uses this as the mapper; other kinds use it as the first combined flow.
     */
    public final Object flow;

    public CombinedFlow2(int kind, Object value, Object flow, Object key) {
        this.kind = kind;
        this.value = value;
        this.key = key;
        this.flow = flow;
    }

    @Override
    public Object collect(FlowEmitter2 collector, SuspendContinuation continuation) {
        Object target = collector;
        if (this.kind != 0) {
            // Order matters here: flow goes first and value second in the array given to the
            // combine helper.
            FlowCollector4[] flowCollectorArray = new FlowCollector4[]{(FlowCollector4)this.flow, (FlowCollector4)this.value};
            CombineArrayFactory arrayFactory = CombineArrayFactory.INSTANCE;
            Object t = this.key;
            Object suspended = CollectorHelper.run(continuation, arrayFactory, new CombineTransformBlock(t, null, 2), collector, flowCollectorArray);
            // Suspension is passed back to the caller unchanged; any other result falls through to
            // return Unit.
            if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return suspended;
            }
        } else {
            // Resumable state machine: label 1 after emitting the initial value, label 2 after collecting the source.
            CollectContinuation continuation2;
            int label;
            // The incoming continuation is reused only if it is a kind-1 CollectContinuation whose
            // label has the sign bit set, which marks a resume; removing that bit restores the
            // saved label.
            if (continuation instanceof CollectContinuation && (continuation2 = (CollectContinuation)continuation).kind == 1 && ((label = continuation2.label) & Integer.MIN_VALUE) != 0) {
                continuation2.label = label - Integer.MIN_VALUE;
            } else {
                continuation2 = new CollectContinuation(this, continuation);
            }
            Object object = continuation2.result;
            CoroutineSingletons object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = continuation2.label;
            Object valueRef;
            int index;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        // A label other than 0, 1 or 2 cannot come from this method, so resuming
                        // is refused.
                        throw CoroutineUtils.illegalResumeState();
                    }
                    ResultUnwrapper2.throwOnFailure(object);
                    return Unit.INSTANCE;
                }
                // Resuming after the first emit reloads the saved ref and collector instead of
                // making new ones.
                index = continuation2.index;
                valueRef = continuation2.valueRef;
                target = continuation2.collector;
                ResultUnwrapper2.throwOnFailure(object);
            } else {
                ResultUnwrapper2.throwOnFailure(object);
                // The ref starts out holding value and is later handed to the
                // TransformFlowCollector.
                kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
                valueRef = ref;
                Object t = ref.element = this.value;
                continuation2.collector = collector;
                continuation2.valueRef = valueRef;
                index = 0;
                continuation2.index = 0;
                // The label is set to 1 before emit, so a suspension during emit resumes in the
                // branch that reloads the saved state.
                continuation2.label = 1;
                if (collector.emit(t, continuation2) == object2) {
                    return object2;
                }
            }
            FlowCollector4 source = (FlowCollector4)this.key;
            Object mapper = this.flow;
            TransformFlowCollector transformFlowCollector = new TransformFlowCollector(2, mapper, valueRef, target);
            // The saved fields are cleared before the final collect, because state 2 only rethrows
            // a failure and returns Unit.
            continuation2.collector = null;
            continuation2.valueRef = null;
            continuation2.index = index;
            continuation2.label = 2;
            if (source.collect(transformFlowCollector, continuation2) == object2) {
                return object2;
            }
        }
        return Unit.INSTANCE;
    }
}
