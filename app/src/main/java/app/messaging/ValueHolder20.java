/*
 * Boxes one arbitrary value with value-based equality and a hash taken from
 * CoroutineUtils.hashCodeOf; the value can be given at construction or left unset.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class ValueHolder20 extends DataClassSuper {

    public Object value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValueHolder20) && Preconditions2.areEqual(this.value, ((ValueHolder20) obj).value) && Preconditions2.isReady();
        }
        return true;
    }

    @Override
    public int hashCode() {
        return CoroutineUtils.hashCodeOf(this.value);
    }

    @NeverInline
    public ValueHolder20(Object value) {
        super(0);
        this.value = value;
    }

    /**
     * value keeps its default null.
     */
    public ValueHolder20() {
        super(0);
    }
}
