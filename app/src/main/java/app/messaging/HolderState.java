/*
 * The common type of CurveHolderState and IntegerHolderState.
 */
package app.messaging;

public interface HolderState {
}
