package app.messaging;

/**
 * Where a status is created from, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum StatusCreationSource {
}
