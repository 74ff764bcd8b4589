package app.messaging;

/**
 * Where the network state comes from, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum NetworkSource {
}
