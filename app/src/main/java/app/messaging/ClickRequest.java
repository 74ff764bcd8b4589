package app.messaging;

/**
 * The request policy a SyncJob runs under.
 */
public final class ClickRequest {
}
