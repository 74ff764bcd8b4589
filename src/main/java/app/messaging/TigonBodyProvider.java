package app.messaging;

/**
 * Provides the body of a network request (BodyRequest holds one).
 */
public interface TigonBodyProvider {
}
