/*
 * Kotlin function reference of arity two to the host's setScrollStateListener. invoke creates a
 * ScrollStateBinding on the host the first time a non-null listener arrives, and reuses that
 * binding to hold each later listener.
 */
package app.messaging;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScrollStateListenerBinder extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final ScrollStateListenerBinder INSTANCE = new ScrollStateListenerBinder();

    public ScrollStateListenerBinder() {
        super(2, HorizontalScrollHost.class, "setScrollStateListener", "setScrollStateListener(Lcom/facebook/litho/widget/ScrollStateListener;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        HorizontalScrollHost host = (HorizontalScrollHost) obj;
        ScrollStateListener listener = (ScrollStateListener) obj2;
        Preconditions2.A0i(host);
        // A null listener changes nothing, so any listener set earlier stays in place.
        if (listener != null) {
            ScrollStateBinding binding = host.A02;
            if (binding == null) {
                binding = new ScrollStateBinding();
                binding.A00 = host;
                // Volatile write between filling binding.A00 and storing the binding on the host,
                // so the field store cannot be reordered past it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                host.A02 = binding;
            }
            binding.A01 = listener;
        }
        return Unit.INSTANCE;
    }
}
