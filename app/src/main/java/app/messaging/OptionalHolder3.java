/*
 * Holds a mutable Guava Optional; the no-argument constructor starts it at Absent.INSTANCE, the
 * empty Optional, while the int constructor does not set it, so it starts null.
 */
package app.messaging;

import com.google.common.base.Optional;

import redex.$StoreFenceHelper;

public final class OptionalHolder3 {
    public Optional value;

    public OptionalHolder3(int i) {
    }

    public OptionalHolder3() {
        Optional absent = Optional.absent();
        this.value = absent;
        // Volatile write acts as a store fence before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
