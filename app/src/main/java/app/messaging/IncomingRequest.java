package app.messaging;

/**
 * A request that comes in to a call session, as its request handler takes it (RequestHandler.onRequest).
 */
public interface IncomingRequest {
}
