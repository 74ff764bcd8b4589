/*
 * Holds a mutable boxed Integer that starts at IntegerConstants.FIRST, like IntegerValueHolderA.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class IntegerValueHolderC {
    public Integer value = IntegerConstants.FIRST;

    @NeverInline
    public IntegerValueHolderC() {
    }
}
