/*
 * A curve that a quality selection builds, as CurveHolderState keeps it.
 */
package app.messaging;

public interface Curve {
}
