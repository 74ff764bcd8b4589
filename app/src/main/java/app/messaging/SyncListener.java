/*
 * A single sync callback with no arguments, so a lambda can implement it.
 */
package app.messaging;

public interface SyncListener {
    void onSync();
}
