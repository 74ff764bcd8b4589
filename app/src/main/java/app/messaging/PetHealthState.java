package app.messaging;

/**
 * The kind that its implementers (StreakAtRisk, VitalLowValue, GeneralNeglect) are; it asks
 * nothing of them.
 */
public interface PetHealthState {
}
