/*
 * A vibration played as a composition primitive rather than a timed pulse.
 */
package app.messaging;

public final class PrimitiveVibration extends VibrationPattern {
}
