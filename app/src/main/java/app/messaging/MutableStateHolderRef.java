/*
 * Wraps one MutableStateHolder2 in the final field value; MutableStateHolderAltRef has the
 * identical shape.
 */
package app.messaging;

public final class MutableStateHolderRef {

    public final MutableStateHolder2 value;

    public MutableStateHolderRef(MutableStateHolder2 mutableStateHolder2) {
        this.value = mutableStateHolder2;
    }
}
