/*
 * Controls the presence (active status) shown for contacts; NullablePresenceControllerHolder keeps one.
 */
package app.messaging;

public interface PresenceController {
}
