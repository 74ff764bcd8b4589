/*
 * Store over one SQLite database: keeps the handle that DatabaseStoreHolder builds, with the session
 * config, the media segment provider and the flag it was given.
 */
package app.messaging;

public final class DatabaseStore {
    public final DatabaseHandle handle;
    public final SessionConfig sessionConfig;
    public final MediaSegmentProvider mediaSegmentProvider;
    public final boolean parameters;

    public DatabaseStore(DatabaseHandle handle, SessionConfig sessionConfig, MediaSegmentProvider mediaSegmentProvider, boolean parameters) {
        this.handle = handle;
        this.sessionConfig = sessionConfig;
        this.mediaSegmentProvider = mediaSegmentProvider;
        this.parameters = parameters;
    }
}
