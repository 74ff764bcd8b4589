package app.messaging;

/**
 * The mode of a message-encryption-key sync, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum MekSyncMode {
}
