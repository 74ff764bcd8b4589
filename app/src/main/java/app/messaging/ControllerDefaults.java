package app.messaging;

/**
 * Stateless companion of the controller interfaces (PoolController, SessionController); reuse
 * their DEFAULT, since the int argument changes nothing.
 */
public final class ControllerDefaults {
    public ControllerDefaults() {
    }

    public ControllerDefaults(int i) {
    }
}
