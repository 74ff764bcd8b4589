/*
 * Looks up a HeldService in the scope derived from the given object and wraps it in a new
 * ServiceHolder16.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class ServiceHolderFactory {

    @NeverInline
    public static final ServiceHolder16 createHolder(Object obj) {
        HeldService service = (HeldService) ServiceLocator4.getService(LayoutHelpers.checkedScope(obj), 133221);
        Preconditions2.checkNotNull(service);

        ServiceHolder16 holder = new ServiceHolder16();
        holder.service = service;
        // This volatile write sits between setting the field and returning, so the store is
        // ordered before the holder is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}
