package app.messaging;

/**
 * A GraphQL node with both a name and a separate display name.
 */
public interface NameHolder2 extends GraphQlNodeMarker {
    String getName();

    String getDisplayName();
}
