package app.messaging;

/**
 * A GraphQL node with: pack url, id, name.
 */
public interface MediaTargetInfo extends GraphQlNodeMarker {
    PackUrlValue getPackUrl();

    String getId();

    String getName();
}
