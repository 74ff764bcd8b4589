/*
 * Outcome of an age range status request: a SuccessStatusResult with the status, or an
 * ErrorStatusResult with the error code.
 */
package app.messaging;

public abstract class AgeRangeStatusResult {
}
