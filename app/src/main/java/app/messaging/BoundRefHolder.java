/*
 * Publishes two BoundRef values, the first bound to MinRef.INSTANCE and the second to
 * MaxRef.INSTANCE, each fully built before assignment.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class BoundRefHolder {

    public static final BoundRef first;
    public static final BoundRef second;

    static {
        MinRef minRef = MinRef.INSTANCE;
        BoundRef ref = new BoundRef();
        ref.bound = minRef;
        // This volatile write sits between setting the bound and publishing the object, and the
        // same step repeats for second.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        first = ref;

        MaxRef maxRef = MaxRef.INSTANCE;
        ref = new BoundRef();
        ref.bound = maxRef;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        second = ref;
    }
}
