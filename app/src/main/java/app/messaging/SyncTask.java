/*
 * A sync task of a session, kept with the session or the thread it syncs.
 */
package app.messaging;

public interface SyncTask {
}
