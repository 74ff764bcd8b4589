package app.messaging;

/**
 * How mentions are handled, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum MentionMode {
}
