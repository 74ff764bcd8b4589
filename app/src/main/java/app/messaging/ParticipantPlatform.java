/*
 * The platform a thread participant belongs to: INSTAGRAM for participants whose role is
 * Instagram, FACEBOOK for every other.
 */
package app.messaging;

public enum ParticipantPlatform {
    FACEBOOK,
    INSTAGRAM
}
