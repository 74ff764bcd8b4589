/*
 * An easing curve from (0,0) to (1,1), as BezierPresets holds them.
 */
package app.messaging;

public interface BezierCurve extends BezierEase {
}
