/*
 * The velocity that a GestureTimingState keeps.
 */
package app.messaging;

public class VelocityValue {
}
