/*
 * Holds a holder, an argument, a state and a three-argument callback; when a result arrives, the
 * callback runs with the holder, the stored argument and the state's current value, and nothing
 * runs while the holder is null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function3;

public final class DeferredCallback2 implements ResultListener7 {
    public final Object argument;
    public final AnimatedAlpha state;
    public final LazyHolder2 holder;
    public final Function3 callback;

    @NeverInline
    public DeferredCallback2(LazyHolder2 lazyHolder2, AnimatedAlpha animatedAlpha, Object obj, Function3 function3) {
        this.argument = obj;
        this.state = animatedAlpha;
        this.holder = lazyHolder2;
        this.callback = function3;
    }

    @Override
    public final void onResultReady(AnimatedAlpha animatedAlpha) {
        ContinuationHelper.ensureInitialized();
        Object obj = this.argument;
        Object obj2 = this.state.value;
        LazyHolder2 lazyHolder2 = this.holder;
        if (lazyHolder2 != null) {
            this.callback.invoke(lazyHolder2, obj, obj2);
        }
    }
}
