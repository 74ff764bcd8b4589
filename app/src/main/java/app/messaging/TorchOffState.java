package app.messaging;

/**
 * Stateless camera event with a shared INSTANCE; both constructors produce identical empty
 * objects.
 */
public final class TorchOffState implements CameraEvent {
    public static final TorchOffState INSTANCE = new TorchOffState(0);

    public TorchOffState() {
    }

    public TorchOffState(int unused) {
    }
}
