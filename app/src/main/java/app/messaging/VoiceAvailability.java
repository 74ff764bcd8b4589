/*
 * The common type of HatchFlagBox, HatchModeBox and UnavailableOutcome.
 */
package app.messaging;

public interface VoiceAvailability {
}
