package app.messaging;

/**
 * Declares nothing beyond ThreadStateCallback; a type separate from ThreadStateObserver.
 */
public interface ThreadStateListener extends ThreadStateCallback {
}
