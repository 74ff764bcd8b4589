/*
 * Carries one value, which may be null, so that it can be handed where a non-null object is
 * needed (a future's result, a lambda's return); get and unwrap give it back.
 */
package app.messaging;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public static ValueWrapper wrap(Object value) {
        return new ValueWrapper(value);
    }

    public Object get() {
        return this.value;
    }

    public Object unwrap() {
        return this.value;
    }
}
