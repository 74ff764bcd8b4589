/*
 * Supplies a value chosen by kind. Kind 2 wraps the float array target in a FloatArrayIterator.
 * Any other kind returns a null-filled Object array sized to the target FlowCollector4 array.
 */
package app.messaging;

import kotlin.Function;
import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ArrayIteratorFactory implements Function, Function0 {
    public final int kind;
    public final Object target;

    @NeverInline
    public ArrayIteratorFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        if (this.kind == 2) {
            float[] fArr = (float[]) this.target;
            FloatArrayIterator floatArrayIterator = new FloatArrayIterator(0);
            ((FloatArrayIterator) floatArrayIterator).values = fArr;
            // This comes after values is set, because the int constructor used here skips its own
            // fence.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return floatArrayIterator;
        }
        return new Object[((FlowCollector4[]) this.target).length];
    }
}
