/*
 * Kotlin function reference of arity two to the host's setOnScrollChangeListener. invoke takes the
 * host and a BatteryHolder listener, passes the host to Preconditions2.A0i, stores the listener in
 * host.A03 and returns Unit. A null listener is stored as it is.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScrollChangeListenerBinder extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final ScrollChangeListenerBinder INSTANCE = new ScrollChangeListenerBinder();

    public ScrollChangeListenerBinder() {
        super(2, HorizontalScrollHost.class, "setOnScrollChangeListener", "setOnScrollChangeListener(Lcom/facebook/litho/widget/HorizontalScrollLithoView$OnScrollChangeListener;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        HorizontalScrollHost host = (HorizontalScrollHost) obj;
        BatteryHolder listener = (BatteryHolder) obj2;
        Preconditions2.A0i(host);
        host.A03 = listener;
        return Unit.INSTANCE;
    }
}
