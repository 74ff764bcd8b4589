package app.messaging;

/**
 * A node with its name.
 */
public interface NameNode15Interface extends GraphQlNodeMarker {
    String getName();
}
