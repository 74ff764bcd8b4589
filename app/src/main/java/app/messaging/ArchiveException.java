package app.messaging;

/** An archive entry is unsafe to extract: its path, size or compression ratio. */
public class ArchiveException extends RuntimeException {
    public ArchiveException(String message) {
        super(message);
    }
}
