package app.messaging;

/**
 * A request that a query executor runs (the Firebase instance id token task is one).
 */
public interface Request2 {
}
