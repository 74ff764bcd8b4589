package app.messaging;

/** A key could not be wrapped or unwrapped. */
public class KeyWrapException extends RuntimeException {
}
