/*
 * Two no-argument boolean queries, checkClosed and checkOpen.
 */
package app.messaging;

public interface ChromeIntentConfig {
    boolean checkClosed();

    boolean checkOpen();
}
