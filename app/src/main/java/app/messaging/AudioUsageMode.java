package app.messaging;

/**
 * How audio is used, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum AudioUsageMode {
}
