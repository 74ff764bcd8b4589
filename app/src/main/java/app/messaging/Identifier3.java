package app.messaging;

/**
 * The kind that its implementers (FunctionTableIdentifier) are; it asks nothing of them.
 */
public interface Identifier3 {
}
