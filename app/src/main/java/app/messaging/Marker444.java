/*
 * Carries no members; only type checks can distinguish implementers.
 */
package app.messaging;

public interface Marker444 {
}
