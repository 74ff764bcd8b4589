/*
 * The blocked-by-viewer status tree that BlockedStatusInputSetter takes and MessengerUserInput
 * stores on its input as it is.
 */
package app.messaging;

public interface BlockedStatusSource {
}
