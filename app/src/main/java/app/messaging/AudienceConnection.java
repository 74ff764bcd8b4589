package app.messaging;

/**
 * A GraphQL node: the audience connection that AudienceConnectionHolder hands out; no caller reads its fields.
 */
public interface AudienceConnection extends GraphQlNodeMarker {
}
