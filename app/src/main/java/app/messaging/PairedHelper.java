/*
 * One of the two helpers that a TwoHelpers pairs.
 */
package app.messaging;

public interface PairedHelper {
}
