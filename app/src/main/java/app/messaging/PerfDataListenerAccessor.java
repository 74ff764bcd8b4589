/*
 * Mutable property reference to the perfDataListener field of ImageRequestParams.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PerfDataListenerAccessor extends MutablePropertyReference1Impl {
    public static final PerfDataListenerAccessor INSTANCE = new PerfDataListenerAccessor();

    public PerfDataListenerAccessor() {
        super(ImageRequestParams.class, "perfDataListener", "getPerfDataListener()Lcom/facebook/fresco/ui/common/ImagePerfDataListener;", 0);
    }

    /**
     * The value is cast to FrameListener3 before it is stored, so any other type fails with
     * ClassCastException. get returns the field exactly as held.
     */
    @Override
    public final void set(Object obj, Object variable) {
        ((ImageRequestParams) obj).perfDataListener = (FrameListener3) variable;
    }

    @Override
    public final Object get(Object request) {
        return ((ImageRequestParams) request).perfDataListener;
    }
}
