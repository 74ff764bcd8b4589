package app.messaging;

/** The backup kind is not supported on this device. */
public class BackupNotSupportedException extends RuntimeException {
    public BackupNotSupportedException(String message) {
        super(message);
    }
}
