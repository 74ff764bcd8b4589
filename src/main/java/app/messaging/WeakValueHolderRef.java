/*
 * Wraps one WeakValueHolder in the final field value, fixed at construction.
 */
package app.messaging;

public final class WeakValueHolderRef {

    public final WeakValueHolder value;

    public WeakValueHolderRef(WeakValueHolder weakValueHolder) {
        this.value = weakValueHolder;
    }
}
