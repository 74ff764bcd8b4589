/*
 * Holds a mutable Integer, set by the one-argument constructor and left null by the empty one.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class IntegerHolder3 {

    public Integer value;

    @NeverInline
    public IntegerHolder3(Integer value) {
        this.value = value;
        // Store fence after the field is written.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IntegerHolder3() {
    }
}
