package app.messaging;

/**
 * A node with: id and name.
 */
public interface IdNamedSource extends GraphQlNodeMarker {
    String getId();

    String getName();
}
