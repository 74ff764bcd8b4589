/*
 * Holder state that carries one mutable Curve in its public field.
 */
package app.messaging;

public final class CurveHolderState implements HolderState {
    public Curve curve;
}
