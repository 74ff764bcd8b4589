/*
 * Mutable property reference to the callerContext field of ImageRequestParams. get and set read
 * and write the field directly, with no copy.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CallerContextAccessor extends MutablePropertyReference1Impl {
    public static final CallerContextAccessor INSTANCE = new CallerContextAccessor();

    public CallerContextAccessor() {
        super(ImageRequestParams.class, "callerContext", "getCallerContext()Ljava/lang/Object;", 0);
    }

    /**
     * Any object is stored as given, including null. A receiver that is not an ImageRequestParams
     * fails the cast with ClassCastException.
     */
    @Override
    public final void set(Object obj, Object variable) {
        ((ImageRequestParams) obj).callerContext = variable;
    }

    @Override
    public final Object get(Object request) {
        return ((ImageRequestParams) request).callerContext;
    }
}
