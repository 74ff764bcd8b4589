/*
 * Two-argument callback that subscribes to a source and returns a lazy wrapper around the matching
 * teardown; the kind picks the body. Kinds 0 and 1 add a listener to an AnimatedAlpha's listener
 * list and then deliver its current value at once. That listener is cached in a shared Ref so the
 * same object is reused. The remaining kinds bind a recycler host with settings read from captured
 * state and return an unbind action. Every kind checks both arguments for null first.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ElementResolver extends LambdaBase implements SuspendFunction2 {
    public final Object third;
    // Selects which captured lambda body invoke runs.
    public final int kind;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object second;

    @NeverInline
    public ElementResolver(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        super(2);
        this.kind = i;
        this.third = obj3;
        this.fifth = obj5;
        this.first = obj;
        this.fourth = obj4;
        this.second = obj2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Function0 function;
        switch (this.kind) {
            case 0: {
                Preconditions2.checkNotNull(obj);
                Preconditions2.checkNotNullArg(obj2);
                AnimatedAlpha animatedAlpha = (AnimatedAlpha) this.third;
                // A null state skips the subscription, yet a dispose lambda is still built and
                // returned.
                if (animatedAlpha != null) {
                    Ref.ObjectRef ref = (Ref.ObjectRef) this.fifth;
                    Object element = ref.element;
                    // The DeferredCallback2 is created only the first time for this ref; later
                    // calls add that same object to the listeners again.
                    if (element == null) {
                        element = new DeferredCallback2((LazyHolder2) this.first, animatedAlpha, obj2, (Function3) this.fourth);
                        ref.element = element;
                    }
                    animatedAlpha.listeners.add(element);
                    // The current value is delivered right away through the same callback the
                    // listener would use, and it is skipped the same way when the holder is null.
                    Object value = animatedAlpha.value;
                    Object holder = this.first;
                    if (holder != null) {
                        ((Function3) this.fourth).invoke(holder, obj2, value);
                    }
                }
                function = DisposeLambda.create(this.second, obj2, this.fifth, animatedAlpha, 8);
                break;
            }
            case 1: {
                Preconditions2.checkNotNull(obj);
                Preconditions2.checkNotNullArg(obj2);
                AnimatedAlpha animatedAlpha2 = (AnimatedAlpha) this.first;
                if (animatedAlpha2 != null) {
                    Ref.ObjectRef ref2 = (Ref.ObjectRef) this.second;
                    Object element2 = ref2.element;
                    if (element2 == null) {
                        element2 = new ElementFactory(1, animatedAlpha2, this.third, obj2);
                        ref2.element = element2;
                    }
                    animatedAlpha2.listeners.add(element2);
                    // As in kind 0, the current value reaches the captured function immediately,
                    // here with no holder check.
                    Object value2 = animatedAlpha2.value;
                    ((SuspendFunction2) (ComposableLambdaState) this.third).invoke(obj2, value2);
                }
                function = new LambdaBinding(6, obj2, this.fourth, this.fifth, animatedAlpha2, this.second);
                break;
            }
            default: {
                RecyclerHost recyclerHost = (RecyclerHost) obj2;
                Preconditions2.checkNotNull(obj);
                Preconditions2.checkNotNullArg(recyclerHost);
                RecyclerState recyclerState = (RecyclerState) this.fifth;
                boolean z = recyclerState.enabled;
                // Reverse order comes from the list settings behind the third field's context.
                boolean z2 = ((ListSettingsContext) ((ComponentContext4) this.third).inner).settings.layout.reverseOrder;
                TouchTargetResolver touchTargetResolver = recyclerState.touchResolver;
                TouchInterceptor4 touchInterceptor4 = recyclerState.interceptor;
                ComponentScope2 componentScope2 = recyclerState.scope;
                Function0 onBound = (Function0) this.fourth;
                List list = (List) this.first;
                RecyclerConfig config = (RecyclerConfig) this.second;
                RecyclerViewBinder.bind(touchInterceptor4, componentScope2, touchTargetResolver, config, recyclerHost, list, onBound, z, z2);
                // The unbind action receives the same config, list, state and host that were
                // bound.
                function = new RecyclerUnbindAction(0, config, list, recyclerState, recyclerHost);
                break;
            }
        }
        return ViewUtils2.newLazyWrapper(function);
    }
}
