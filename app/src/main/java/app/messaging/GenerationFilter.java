package app.messaging;

/**
 * The filter of a media generation request, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum GenerationFilter {
}
