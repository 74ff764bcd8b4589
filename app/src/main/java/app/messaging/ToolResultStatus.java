package app.messaging;

/**
 * The status of a tool result, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum ToolResultStatus {
}
