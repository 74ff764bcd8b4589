package app.messaging;

/** A Mantle call failed. */
public class MantleCallException extends RuntimeException {
}
