/*
 * Enabled flag, a boolean repeat check and a long delay getter.
 */
package app.messaging;

public interface PageReadinessConfig {
    boolean checkRepeat();

    long getDelay();

    boolean isEnabled();
}
