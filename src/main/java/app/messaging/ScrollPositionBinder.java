/*
 * Kotlin function reference of arity two to the host's setScrollPosition. invoke passes the host
 * to Preconditions2.A0i, stores the position in host.A01, hands the host and a new
 * ScrollStateAction built from it to ComponentUpdater.A00, and returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScrollPositionBinder extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final ScrollPositionBinder INSTANCE = new ScrollPositionBinder();

    public ScrollPositionBinder() {
        super(2, HorizontalScrollHost.class, "setScrollPosition", "setScrollPosition(Lcom/facebook/litho/widget/HorizontalScrollLithoView$ScrollPosition;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        HorizontalScrollHost host = (HorizontalScrollHost) obj;
        ScrollPosition2 pos = (ScrollPosition2) obj2;
        Preconditions2.A0i(host);
        host.A01 = pos;
        ComponentUpdater.A00(host, new ScrollStateAction(host, host));
        return Unit.INSTANCE;
    }
}
