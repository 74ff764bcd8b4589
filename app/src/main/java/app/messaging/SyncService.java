/*
 * The sync service that ServiceHolder16 looks up.
 */
package app.messaging;

public interface SyncService {
}
