/*
 * The one marker that a lazy holder (LazyValueHolder2) keeps in place of a value it has not
 * computed yet, so that a computed null is kept like any other value.
 */
package app.messaging;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
