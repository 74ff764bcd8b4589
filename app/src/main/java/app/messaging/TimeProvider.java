/*
 * Pairs a boolean expiry check with a long duration getter.
 */
package app.messaging;

public interface TimeProvider {
    boolean checkExpired();

    long getDuration();
}
