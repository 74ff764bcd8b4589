package app.messaging;

/**
 * The payload of code 56 (Code56Source reports that code for it).
 */
public final class Payload56 {
}
