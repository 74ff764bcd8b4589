package app.messaging;

/**
 * The surface a composer input comes from, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum InputSurface {
}
