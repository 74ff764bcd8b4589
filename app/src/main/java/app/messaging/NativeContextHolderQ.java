/*
 * Looks up service 180424 in ServiceLocator6 when constructed and casts the result to
 * NativeContext.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class NativeContextHolderQ {

    public final NativeContext value = (NativeContext) ServiceLocator6.getService(180424);

    @NeverInline
    public NativeContextHolderQ() {
    }
}
