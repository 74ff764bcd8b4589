package app.messaging;

/**
 * A GraphQL node with: type name.
 */
public interface AudioListNodeApi extends GraphQlNodeMarker {
    String getTypeName();
}
