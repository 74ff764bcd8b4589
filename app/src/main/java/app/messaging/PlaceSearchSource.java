package app.messaging;

/**
 * Where a place search comes from, sent as a GraphQL input; only a GraphQL input built by GraphQlInputBuilder names it, and no caller names a constant.
 */
public enum PlaceSearchSource {
}
