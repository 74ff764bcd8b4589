package app.messaging;

/** A scanned code whose text does not have the expected form. */
public class QrFormatException extends Exception {
    /** The int argument is ignored; the exception has no message or cause. */
    public QrFormatException(int unused) {
    }
}
