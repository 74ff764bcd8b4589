/*
 * Two separate boolean queries: whether available and whether visible.
 */
package app.messaging;

public interface AvailabilityChecker {
    boolean isAvailable();

    boolean isVisible();
}
