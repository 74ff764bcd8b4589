/*
 * A vibration played as the click composition primitive.
 */
package app.messaging;

public final class ClickVibration extends VibrationPattern {
}
