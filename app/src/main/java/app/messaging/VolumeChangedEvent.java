/*
 * Volume-changed event payload with no fields of its own, extending PayloadBase.
 */
package app.messaging;

public final class VolumeChangedEvent extends PayloadBase {
}
