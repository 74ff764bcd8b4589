package app.messaging;

/**
 * A node with its name.
 */
public interface NamedNode16Api extends GraphQlNodeMarker, NamedFields {
    String getName();
}
