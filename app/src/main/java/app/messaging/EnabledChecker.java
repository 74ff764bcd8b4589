/*
 * Single boolean isEnabled query; same shape as EnabledFlag, yet not interchangeable with it.
 */
package app.messaging;

public interface EnabledChecker {
    boolean isEnabled();
}
