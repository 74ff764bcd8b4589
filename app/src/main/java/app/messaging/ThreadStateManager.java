package app.messaging;

/**
 * Keeps the state entries of a user's threads; surfaces register with it through a
 * SurfaceRegistrationKey.
 */
public final class ThreadStateManager {
    public ThreadStateManager() {
    }
}
