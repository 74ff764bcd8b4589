/*
 * Mirrors MutableStateHolderRef with one final MutableStateHolder2, but it is a distinct,
 * non-interchangeable type.
 */
package app.messaging;

public final class MutableStateHolderAltRef {

    public final MutableStateHolder2 value;

    public MutableStateHolderAltRef(MutableStateHolder2 mutableStateHolder2) {
        this.value = mutableStateHolder2;
    }
}
