package app.messaging;

/**
 * A name with its type name.
 */
public interface NameEntry extends GraphQlNodeMarker {
    String getName();

    String getTypeName();
}
