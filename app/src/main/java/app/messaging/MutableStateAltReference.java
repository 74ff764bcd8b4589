/*
 * Same shape as MutableStateReference: a final MutableStateHolder reference, shared, not copied.
 */
package app.messaging;

public final class MutableStateAltReference {
    public final MutableStateHolder state;

    public MutableStateAltReference(MutableStateHolder mutableStateHolder) {
        this.state = mutableStateHolder;
    }
}
