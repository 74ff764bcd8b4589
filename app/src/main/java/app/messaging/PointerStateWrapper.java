/*
 * Keeps the PointerStateHolder given at construction in a final field.
 */
package app.messaging;

public final class PointerStateWrapper {
    public final PointerStateHolder pointer;

    public PointerStateWrapper(PointerStateHolder pointerState) {
        this.pointer = pointerState;
    }
}
