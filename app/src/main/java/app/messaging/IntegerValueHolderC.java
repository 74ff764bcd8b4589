/*
 * Holds a mutable boxed Integer that starts at IntConstants.FIRST, like IntegerValueHolderA.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class IntegerValueHolderC {
    public Integer value = IntConstants.FIRST;

    @NeverInline
    public IntegerValueHolderC() {
    }
}
