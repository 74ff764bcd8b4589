/*
 * A request that a RequestHandler2 or RequestListener receives, and that a thread key holder keeps beside its key.
 */
package app.messaging;

public interface Request {
}
