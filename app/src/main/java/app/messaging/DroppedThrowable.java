package app.messaging;

/**
 * Throwable whose message is always the fixed text "DroppedThrowable".
 */
public final class DroppedThrowable extends Throwable {
    public DroppedThrowable() {
        super("DroppedThrowable");
    }
}
