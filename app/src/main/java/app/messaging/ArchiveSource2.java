package app.messaging;

/**
 * Where a fetched result came from: the server, or a cache that was up to date.
 */
public enum ArchiveSource2 {
    FROM_SERVER,
    FROM_CACHE_UP_TO_DATE
}
