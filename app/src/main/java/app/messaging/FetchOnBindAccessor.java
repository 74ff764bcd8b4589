/*
 * Mutable property reference to the boolean fetchOnBind flag of ImageRequestParams.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FetchOnBindAccessor extends MutablePropertyReference1Impl {
    public static final FetchOnBindAccessor INSTANCE = new FetchOnBindAccessor();

    public FetchOnBindAccessor() {
        super(ImageRequestParams.class, "fetchOnBind", "getFetchOnBind()Z", 0);
    }

    /**
     * The incoming object goes through CollectionFactory.asBoolean before it is stored. On the way
     * out, get autoboxes the primitive back into a Boolean.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((ImageRequestParams) obj).fetchOnBind = CollectionFactory.asBoolean(obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((ImageRequestParams) obj).fetchOnBind;
    }
}
