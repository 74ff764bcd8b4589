package app.messaging;

/**
 * A node that carries no field of its own beyond its GraphQL type name.
 */
public interface Empty extends GraphQlNodeMarker {
    String getTypeName();
}
