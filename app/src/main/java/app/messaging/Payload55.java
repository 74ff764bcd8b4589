package app.messaging;

/**
 * The payload of code 55 (Code55Source reports that code for it).
 */
public final class Payload55 {
}
