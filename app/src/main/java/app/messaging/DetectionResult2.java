/*
 * What a zero-balance detection found: no balance, a full balance, or no answer.
 */
package app.messaging;

public enum DetectionResult2 {
    NO_BALANCE,
    FULL_BALANCE,
    UNKNOWN_BALANCE
}
