package app.messaging;

/**
 * A tree model node that carries an id.
 */
public interface IdHolder2Provider extends GraphQlNodeMarker {
    String getId();
}
