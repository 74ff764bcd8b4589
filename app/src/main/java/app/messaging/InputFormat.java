package app.messaging;

/**
 * The format of a composer input, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum InputFormat {
}
