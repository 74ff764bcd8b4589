/*
 * Zero-argument supplier whose result depends on kind. It yields a fixed string, a new
 * EventsControllerBase, the next value of AppBackgroundLogger.COUNTER, or
 * CoroutineUtils.createDefault(). Any other kind yields null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

// Lambda shared by several no-argument suppliers, chosen by kind.
public final class DefaultValueSupplier2
        extends LambdaBase implements Function0 {

    public final int kind;

    @NeverInline
    public DefaultValueSupplier2(int i) {
        super(0);
        kind = i;
    }

    @Override public Object invoke() {
        switch (kind) {
        default:
            return null;
        case 0:
            return "alpha";
        case 1:
            return new EventsControllerBase();
        case 2:
            // Each call advances the shared counter, so this kind returns a new value on every
            // call.
            return AppBackgroundLogger.COUNTER.incrementAndGet();
        case 3:
            return CoroutineUtils.createDefault();
        }
    }
}
