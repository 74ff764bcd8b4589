package app.messaging;

/**
 * The layout of the curve that a FloatArrayHolder keeps the values of.
 */
public final class CurveLayout {
}
