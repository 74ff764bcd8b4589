package app.messaging;

/**
 * The kind of an element of a status, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum StatusElementKind {
}
