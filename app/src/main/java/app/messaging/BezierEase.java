/*
 * Maps a float through interpolate and exposes PRESET, a shared BezierCurve constant.
 */
package app.messaging;

public interface BezierEase {
    float interpolate(float amount);
    BezierCurve PRESET = BezierPresets.STANDARD;
}
