/*
 * An item of the hatch library (a space or a saved space) that can be shared, as HatchDetailBox
 * wraps it for a voice lookup.
 */
package app.messaging;

public class ShareEvent {
}
