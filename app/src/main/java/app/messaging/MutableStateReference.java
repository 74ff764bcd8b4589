/*
 * Final reference to a shared MutableStateHolder; writes through it reach every other holder of
 * that object.
 */
package app.messaging;

public final class MutableStateReference {
    public final MutableStateHolder state;

    public MutableStateReference(MutableStateHolder mutableStateHolder) {
        this.state = mutableStateHolder;
    }
}
