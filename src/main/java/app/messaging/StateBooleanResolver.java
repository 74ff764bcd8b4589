/*
 * Picks one of three suppliers and converts its result to a boolean. When not ready, the third
 * supplier is used. When ready, ordinal 2 uses the first and ordinal 1 the second. A null state or
 * any other ordinal gives false without invoking any supplier.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class StateBooleanResolver {
    public static final boolean resolveBooleanFromState(ThreadStateKind timelineState, Function0 function0, Function0 block, Function0 block2, boolean isReady) {
        Object invoke;
        if (isReady) {
            int ordinal = timelineState == null ? -1 : timelineState.ordinal();
            if (ordinal == -1) return false;
            if (ordinal == 2) invoke = function0.invoke();
            else {
                if (ordinal != 1) return false;
                invoke = block.invoke();
            }
        } else {
            invoke = block2.invoke();
        }
        return CollectionFactory.asBoolean(invoke);
    }
}
