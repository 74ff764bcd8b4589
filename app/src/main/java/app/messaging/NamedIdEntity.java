package app.messaging;

/**
 * Node interface with two strings, read through getId and getName.
 */
public interface NamedIdEntity extends GraphQlNodeMarker {
    String getId();
    String getName();
}
