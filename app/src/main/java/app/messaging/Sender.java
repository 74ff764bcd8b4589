package app.messaging;

/**
 * The sender of MessageServices.
 */
public interface Sender {
}
