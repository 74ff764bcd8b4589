package app.messaging;

/**
 * The model of a request that a RequestModelHolder keeps.
 */
public final class RequestModel {
}
