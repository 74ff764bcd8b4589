/*
 * Two no-argument boolean queries, checkLocked and checkUnlocked.
 */
package app.messaging;

public interface SslErrorConfig {
    boolean checkLocked();

    boolean checkUnlocked();
}
