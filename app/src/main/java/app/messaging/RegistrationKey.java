package app.messaging;

/**
 * A key under which a surface registers with a ThreadStateManager; SurfaceRegistrationKey is one.
 */
public interface RegistrationKey {
}
