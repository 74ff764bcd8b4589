package app.messaging;

/**
 * Single abstract method taking an IncomingRequest; usable as a lambda.
 */
public interface RequestHandler {
    default void onRequest(IncomingRequest value) {
    }
}
