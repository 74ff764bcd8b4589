package app.messaging;

/**
 * The kind of network, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum NetworkKind {
}
