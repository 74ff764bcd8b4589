package app.messaging;

/**
 * The app's configuration service (id 82002), handed to the thread adapters and kept in AppState3.
 */
public final class AppConfig {
}
