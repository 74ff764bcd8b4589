/*
 * The common type of CutoverDeltaHolder and CutoverRowRef.
 */
package app.messaging;

public interface CutoverDeltaPayload {
}
