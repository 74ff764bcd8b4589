package app.messaging;

/**
 * The handle a CDN URL update is written through. Updates carry it unchanged to their target,
 * which decides how it persists them.
 */
public interface PersistenceHandle {
}
