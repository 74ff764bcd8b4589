/*
 * The location sharing feature that starts a location update: LocationSharingCallback only keeps it
 * beside the coordinates and key it passes to the native location sharing module.
 */
package app.messaging;

public interface LocationSharingFeature {
}
