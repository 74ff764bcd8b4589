/*
 * The property a CurveInterpolator animates. CurveInterpolator only stores it.
 */
package app.messaging;

public interface CurveProperty {
}
