package app.messaging;

/**
 * A payload that PayloadIntListHolder keeps beside its index and list.
 */
public final class IndexedPayload {
}
