/*
 * Holder state that carries one mutable Integer value, which may be null.
 */
package app.messaging;

public final class IntegerHolderState implements HolderState {
    public Integer value;
}
