package app.messaging;

/**
 * A node that carries an id.
 */
public interface IdHolder5Provider extends GraphQlNodeMarker {
    String getId();
}
