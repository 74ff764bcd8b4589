package app.messaging;

/**
 * The network mode, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum NetworkMode {
}
