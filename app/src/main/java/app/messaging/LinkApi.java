/*
 * A link node: its URI string.
 */
package app.messaging;

/**
 * Each getter defaults to null, so an implementer overrides only the fields it reads, and callers
 * must check every result for null.
 */
public interface LinkApi {
    default String getUri() { return null; }
    default String getRankType() { return null; }
    default ConcreteRefListHolder getRankTypeHolder() { return null; }
    default String getRankTypeLabel() { return null; }
    default String getRankTypeName() { return null; }
    default String getRankTypeRaw() { return null; }
}
