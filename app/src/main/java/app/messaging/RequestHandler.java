package app.messaging;

/**
 * Single abstract method taking an IncomingRequest; usable as a lambda.
 */
public interface RequestHandler {
    void onRequest(IncomingRequest value);
}
