/*
 * A coroutine lambda class that, on each call, picks a Flow based on the second argument and
 * forwards everything it produces into the FlowEmitter2 passed as the first argument. The owner
 * field supplies whatever dependency each kind needs. invoke keeps kinds 0 to 3, turns any other
 * kind into 4, and starts a fresh instance on the continuation passed as the third argument. Every
 * kind has the same shape: on label 0 it chooses a flow, usually a constant single-value or empty
 * flow when the input is empty or null, clears its argument fields, sets label 1 and hands off to
 * Collectors2.collect. A resumed call just returns Unit.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.FlowLiveDataConversions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class ResultLoadLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int label;
    /**
     * The second invoke argument. Depending on kind, it is an InboxViewData, a String, a value
     * convertible to int, or a List.
     */
    public Object argument;
    public final int kind;
    public final Object owner;
    /**
     * The first invoke argument, read as the FlowEmitter2 target at the start of invokeSuspend.
     */
    public Object result;

    public ResultLoadLambda(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.owner = obj;
        super(3, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int newKind;
        // Kinds 0 to 3 are kept as they are. Any other kind becomes 4, which invokeSuspend runs
        // through its default branch.
        switch (this.kind) {
            case 0:
                newKind = 0;
                break;
            case 1:
                newKind = 1;
                break;
            case 2:
                newKind = 2;
                break;
            case 3:
                newKind = 3;
                break;
            default:
                newKind = 4;
                break;
        }
        ResultLoadLambda lambda = new ResultLoadLambda(this.owner, (Continuation) obj3, newKind);
        lambda.result = obj;
        lambda.argument = obj2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read before any branch runs, so clearing the field later does not lose the collector.
        FlowEmitter2 collector = (FlowEmitter2) this.result;
        Object suspended;
        Object collected;
        switch (this.kind) {
            case 0: {
                Object arg = this.argument;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                    InboxViewData inboxViewData = (InboxViewData) arg;
                    Flow flow;
                    // A null view-data object yields an empty flow, so collection finishes without
                    // emitting anything.
                    if (inboxViewData == null) {
                        flow = EmptyFlow.EMPTY;
                    } else {
                        // Otherwise the LiveData is turned into a flow, adapted, transformed and
                        // bound to the owner before being collected.
                        Flow adapted = FlowAdapters.adapt(FlowLiveDataConversions.asFlow(inboxViewData.liveData));
                        TransformedFlow transformed = new TransformedFlow(adapted, 5);
                        flow = new OwnerBoundFlow(this.owner, transformed, 2);
                    }
                    // Both input fields are cleared and label 1 is set before the collect call
                    // that may suspend, so a resume skips the body. All kinds below follow the
                    // same order.
                    this.result = null;
                    this.argument = null;
                    this.label = 1;
                    collected = Collectors2.collect(this, flow, collector);
                    break;
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            }
            case 1: {
                Object arg = this.argument;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                    String str = (String) arg;
                    Flow flow;
                    // An empty query is answered with a single EmptyValue instead of starting a
                    // load on the owner's thread source.
                    if (StringUtils.isEmptyString(str)) {
                        flow = new SingleValueFlow2(EmptyValue.INSTANCE);
                    } else {
                        ThreadSource threadSource = ((SourceHolder) this.owner).source;
                        Flow wrapped = FlowCollectorFactory.wrap(SuspendFlowFactory.create(new LaunchCoroutine(threadSource, str, null, 1)));
                        flow = new TransformedFlow(wrapped, 7);
                    }
                    this.result = null;
                    this.argument = null;
                    this.label = 1;
                    collected = Collectors2.collect(this, flow, collector);
                    break;
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            }
            case 2: {
                Object arg = this.argument;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                    String str2 = (String) arg;
                    Flow flow;
                    if (StringUtils.isEmptyString(str2)) {
                        // Unlike kind 1, the empty case emits a wrapped empty list, and the loaded
                        // flow is collected without a further transform.
                        flow = new SingleValueFlow2(ResultWrapper.wrap(EmptyList.INSTANCE));
                    } else {
                        ThreadSource threadSource2 = ((SearchHolder) this.owner).source;
                        flow = FlowCollectorFactory.wrap(SuspendFlowFactory.create(new LaunchCoroutine(threadSource2, str2, null, 2)));
                    }
                    this.result = null;
                    this.argument = null;
                    this.label = 1;
                    collected = Collectors2.collect(this, flow, collector);
                    break;
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            }
            case 3: {
                Object arg = this.argument;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                    // The argument is converted to an int and used as the index for the
                    // IndexedFlowLambda built on the owner's StateHolder.
                    int intValue = BuiltinSerializerProvider.intValue(arg);
                    StateHolder stateHolder = (StateHolder) this.owner;
                    BlockFlow indexedFlow = SuspendFlowFactory.create(new IndexedFlowLambda(stateHolder, null, intValue));
                    this.result = null;
                    this.argument = null;
                    this.label = 1;
                    collected = Collectors2.collect(this, indexedFlow, collector);
                    break;
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            }
            default: {
                Object arg = this.argument;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.unwrap(obj);
                    List list = (List) arg;
                    boolean empty = list.isEmpty();
                    ViewState3 viewState = (ViewState3) this.owner;
                    Flow flow;
                    // An empty list clears the view state's items and emits a single Unit, without
                    // looking up the provider.
                    if (empty) {
                        viewState.items.clear();
                        flow = new SingleValueFlow2(Unit.INSTANCE);
                    } else {
                        ProviderState providerState = (ProviderState) ServiceLocator7.locate(viewState.providerKey);
                        ProviderStartMarker startMarker;
                        // The start marker exists only when the provider is enabled. When it is
                        // disabled, no marker point is logged and ProviderFlow receives null.
                        if (!providerState.enabled) {
                            startMarker = null;
                        } else {
                            ServiceLocator7.getMarkerLogger(providerState.markerHandle).markerPoint(744830395, Strings2.concatStrings(StringTable3.lookupString(337), "_start"));
                            startMarker = new ProviderStartMarker(providerState);
                        }
                        SuspendFlow itemsFlow = new SuspendFlow(list, 31);
                        flow = new ProviderFlow(2, itemsFlow, viewState, startMarker);
                    }
                    this.result = null;
                    this.argument = null;
                    this.label = 1;
                    collected = Collectors2.collect(this, flow, collector);
                    break;
                }
                ResultUnwrapper2.unwrap(obj);
                return Unit.INSTANCE;
            }
        }
        // COROUTINE_SUSPENDED is passed up to the caller, and the resume enters the label 1 branch
        // of the same kind.
        if (collected == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
